// Stand-in for Forge's IGlobalLootModifier.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface IGlobalLootModifier {
    /**
     * Forge uses ObjectArrayList here, not List.
     */
    List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
