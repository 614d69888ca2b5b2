/*
 * Creates one instance of each mod item when the class is initialised, then registers those same
 * instances when Forge posts the item registry event. onRegisterItems passes each item with its
 * path to register, which names the item under MOD_ID and then adds it to the registry.
 */
package net.ixriro.walkingcanes;

import net.ixriro.walkingcanes.item.ItemBambooCane;
import net.ixriro.walkingcanes.item.ItemClump;
import net.ixriro.walkingcanes.item.ItemRavagerHorn;
import net.ixriro.walkingcanes.item.ItemSeaCane;
import net.ixriro.walkingcanes.item.ItemShulkerCane;
import net.ixriro.walkingcanes.item.ItemTooth;
import net.ixriro.walkingcanes.item.ItemToothCane;
import net.ixriro.walkingcanes.item.ItemTotemCane;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

@Mod.EventBusSubscriber( modid = ModWalkingCanes.MOD_ID )
public class RegistryWalkingCanes {
	
	/**
	 * These are static finals, so each item exists exactly once, and the registered object is the
	 * same one that other code reads from these fields.
	 */
	public static final Item TOOTH = new ItemTooth();
	public static final Item CLUMP = new ItemClump();
	public static final Item RAVAGER_HORN = new ItemRavagerHorn();
	public static final Item TOOTH_CANE = new ItemToothCane();
	public static final Item SEA_CANE = new ItemSeaCane();
	public static final Item SHULKER_CANE = new ItemShulkerCane();
	public static final Item TOTEM_CANE = new ItemTotemCane();
	public static final Item BAMBOO_CANE = new ItemBambooCane();

	@SubscribeEvent
	public static void onRegisterItems( final RegistryEvent.Register<Item> event ) {
		final IForgeRegistry<Item> registry = event.getRegistry();
		register( registry, "tooth", TOOTH );
		register( registry, "clump", CLUMP );
		register( registry, "ravager_horn", RAVAGER_HORN );
		register( registry, "tooth_cane", TOOTH_CANE );
		register( registry, "sea_cane", SEA_CANE );
		register( registry, "shulker_cane", SHULKER_CANE );
		register( registry, "totem_cane", TOTEM_CANE );
		register( registry, "bamboo_cane", BAMBOO_CANE );
	}
	
	private static < T extends IForgeRegistryEntry< T > > void register( IForgeRegistry< T > registry, String name, T object ) {
		// The name must be set before register is called, because the registry files entries by
		// that name. For example, "sea_cane" becomes walkingcanes:sea_cane.
		object.setRegistryName( ModWalkingCanes.locate( name ) );
		registry.register( object );
	}
}
