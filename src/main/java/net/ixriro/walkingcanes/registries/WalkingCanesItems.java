package net.ixriro.walkingcanes.registries;

import net.ixriro.walkingcanes.WalkingCanes;
import net.ixriro.walkingcanes.item.CaneItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WalkingCanesItems {
    /**
     * Register names become ids like walkingcanes:tooth; renaming one breaks existing saves,
     * recipes and loot data that use it.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, WalkingCanes.MOD_ID);
    /* Materials */
    public static final RegistryObject<Item> TOOTH = ITEMS.register("tooth", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CLUMP = ITEMS.register("clump", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAVAGER_HORN = ITEMS.register("ravager_horn", () -> new Item(new Item.Properties()));
    /* Canes */
    public static final RegistryObject<Item> TOOTH_CANE = ITEMS.register("tooth_cane", () -> new CaneItem(new Item.Properties()));
    /**
     * Sea, shulker and totem canes get extra effects because CaneItem compares against these exact
     * objects.
     */
    public static final RegistryObject<Item> SEA_CANE = ITEMS.register("sea_cane", () -> new CaneItem(new Item.Properties()));
    public static final RegistryObject<Item> SHULKER_CANE = ITEMS.register("shulker_cane", () -> new CaneItem(new Item.Properties()));
    public static final RegistryObject<Item> TOTEM_CANE = ITEMS.register("totem_cane", () -> new CaneItem(new Item.Properties()));
    public static final RegistryObject<Item> BAMBOO_CANE = ITEMS.register("bamboo_cane", () -> new CaneItem(new Item.Properties()));
}
