// Stand-in for Minecraft's LootContext: the loot table being rolled and the random it rolls with.
package net.minecraft.world.level.storage.loot;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public class LootContext {
    private final ResourceLocation queriedLootTableId;
    private final Random random;

    public LootContext(ResourceLocation queriedLootTableId, Random random) {
        this.queriedLootTableId = queriedLootTableId;
        this.random = random;
    }

    public Random m_78933_() {
        return random;
    }

    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }
}
