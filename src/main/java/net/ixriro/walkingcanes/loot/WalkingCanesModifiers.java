/*
 * Registers the AddItemModifier codec under the id add_item, so loot modifier data of type
 * walkingcanes:add_item is decoded through it. The mod class attaches this register to the mod
 * bus.
 */
package net.ixriro.walkingcanes.loot;

import com.mojang.serialization.Codec;

import net.ixriro.walkingcanes.WalkingCanes;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WalkingCanesModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, WalkingCanes.MOD_ID);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM = LOOT_MODIFIER_SERIALIZERS.register("add_item",
            AddItemModifier.CODEC);
}
