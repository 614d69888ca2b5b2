package net.ixriro.walkingcanes.item;

import net.ixriro.walkingcanes.ModWalkingCanes;
import net.minecraft.world.item.Item;

public class ItemTooth extends Item {

	public ItemTooth() {
		super(new Item.Properties().m_41491_(ModWalkingCanes.GROUP).m_41487_(64));
	}
}
