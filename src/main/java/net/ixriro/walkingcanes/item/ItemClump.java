/*
 * A plain item whose only setting is 64 passed to m_41487_.
 */
package net.ixriro.walkingcanes.item;

import net.minecraft.world.item.Item;

public class ItemClump extends Item {
	
	public ItemClump() {
        super( new Item.Properties().m_41487_( 64 ) );
	}
}
