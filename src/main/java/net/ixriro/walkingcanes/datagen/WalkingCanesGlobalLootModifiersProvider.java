/*
 * Generates the mod's global loot modifier data. When run as a data provider, start() declares two
 * AddItemModifier entries, and each one ties a vanilla entity loot table id and a 0.25f
 * random-chance condition to one mod item.
 */
package net.ixriro.walkingcanes.datagen;

import net.ixriro.walkingcanes.WalkingCanes;
import net.ixriro.walkingcanes.loot.AddItemModifier;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class WalkingCanesGlobalLootModifiersProvider extends GlobalLootModifierProvider {
        public WalkingCanesGlobalLootModifiersProvider(PackOutput packOutput) {
            super(packOutput, WalkingCanes.MOD_ID);
        }

        @Override
        protected void start() {
            // The string given to add names the generated modifier under the mod id. The 0.25f
            // chance means that about one in four polar bear loot rolls passes that condition.
            this.add("tooth_from_polar_bear", new AddItemModifier(new LootItemCondition[]{
                    new LootTableIdCondition.Builder(new ResourceLocation("entities/polar_bear")).m_6409_(),
                    LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_()
            }, WalkingCanesItems.TOOTH.get()));
            // Same shape as the polar bear entry, but for the ravager loot table and the horn
            // item.
            this.add("horn_from_ravager", new AddItemModifier(new LootItemCondition[]{
                    new LootTableIdCondition.Builder(new ResourceLocation("entities/ravager")).m_6409_(),
                    LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_()
            }, WalkingCanesItems.RAVAGER_HORN.get()));
        }
}
