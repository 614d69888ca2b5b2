/*
 * Behaves exactly like ItemToothCane: the constructor only calls super, and nothing is overridden.
 */
package net.ixriro.walkingcanes.item;

import net.ixriro.walkingcanes.WalkingCanes;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber( modid = WalkingCanes.MOD_ID )
public class ItemBambooCane extends ItemToothCane {
	
	public ItemBambooCane() {
		super();
	}
	
}
