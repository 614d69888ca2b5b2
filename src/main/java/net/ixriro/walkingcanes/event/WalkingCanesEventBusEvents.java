/*
 * Registers two global loot modifier serializers under the walkingcanes namespace, so loot
 * modifier data naming these ids can be read.
 */
package net.ixriro.walkingcanes.event;

import javax.annotation.Nonnull;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registry events fire on the MOD bus, and a class-level subscriber only picks up static handlers.
 */
@Mod.EventBusSubscriber(modid = "walkingcanes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class WalkingCanesEventBusEvents {
    @SubscribeEvent
    public static void registerModifierSerializers (@Nonnull final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
        // The registry name must match the type id in the modifier's JSON.
        event.getRegistry().register(new ToothAdditionModifier.Serializer().setRegistryName(new ResourceLocation("walkingcanes", "polar_bear_drop_tooth")));
        event.getRegistry().register(new HornAdditionModifier.Serializer().setRegistryName(new ResourceLocation("walkingcanes", "ravager_drop_horn")));
    }
}
