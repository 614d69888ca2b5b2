/*
 * Declares the mod's items in one deferred register: three materials and five canes. Each item is
 * built by its own class constructor when the register fires, and each gets a registry id such as
 * walkingcanes:tooth.
 */
package net.ixriro.walkingcanes.registries;

import net.ixriro.walkingcanes.WalkingCanes;
import net.ixriro.walkingcanes.item.ItemBambooCane;
import net.ixriro.walkingcanes.item.ItemClump;
import net.ixriro.walkingcanes.item.ItemRavagerHorn;
import net.ixriro.walkingcanes.item.ItemSeaCane;
import net.ixriro.walkingcanes.item.ItemShulkerCane;
import net.ixriro.walkingcanes.item.ItemTooth;
import net.ixriro.walkingcanes.item.ItemToothCane;
import net.ixriro.walkingcanes.item.ItemTotemCane;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WalkingCanesItems {
    /**
     * Other code reads these entries through get(), which works only after registration has run.
     * The loot provider uses TOOTH and RAVAGER_HORN, the tab icon uses TOOTH_CANE, and the cane
     * handlers compare against SEA_CANE, SHULKER_CANE and TOTEM_CANE.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, WalkingCanes.MOD_ID);
    /* Materials */
    public static final RegistryObject<Item> TOOTH = ITEMS.register("tooth", ItemTooth::new);
    public static final RegistryObject<Item> CLUMP = ITEMS.register("clump", ItemClump::new);
    public static final RegistryObject<Item> RAVAGER_HORN = ITEMS.register("ravager_horn", ItemRavagerHorn::new);
    /* Canes */
    public static final RegistryObject<Item> TOOTH_CANE = ITEMS.register("tooth_cane", ItemToothCane::new);
    public static final RegistryObject<Item> SEA_CANE = ITEMS.register("sea_cane", ItemSeaCane::new);
    public static final RegistryObject<Item> SHULKER_CANE = ITEMS.register("shulker_cane", ItemShulkerCane::new);
    public static final RegistryObject<Item> TOTEM_CANE = ITEMS.register("totem_cane", ItemTotemCane::new);
    public static final RegistryObject<Item> BAMBOO_CANE = ITEMS.register("bamboo_cane", ItemBambooCane::new);
}
