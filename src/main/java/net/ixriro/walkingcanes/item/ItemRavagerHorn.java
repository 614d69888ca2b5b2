package net.ixriro.walkingcanes.item;

import net.ixriro.walkingcanes.ModWalkingCanes;
import net.minecraft.world.item.Item;

public class ItemRavagerHorn extends Item {
	
	public ItemRavagerHorn() {
        // Stacks to 64 and appears in the mod's creative tab.
        super(new Item.Properties().m_41491_(ModWalkingCanes.GROUP).m_41487_(64));
	}
	
}
