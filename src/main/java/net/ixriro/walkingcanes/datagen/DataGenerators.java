/*
 * Hooks data generation on the mod event bus: when a data run includes server data, it adds the
 * global loot modifier provider, which writes to the generator's pack output.
 */
package net.ixriro.walkingcanes.datagen;

import net.ixriro.walkingcanes.WalkingCanes;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WalkingCanes.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(), new WalkingCanesGlobalLootModifiersProvider(generator.getPackOutput()));
    }
}
