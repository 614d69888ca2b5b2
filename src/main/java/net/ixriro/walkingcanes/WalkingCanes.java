/*
 * Sets the mod up when the loader builds it. It takes the mod event bus, attaches the tab, item
 * and loot-modifier-codec registers to it, and fills the mod's own creative tab with the
 * registered items.
 */
package net.ixriro.walkingcanes;

import net.ixriro.walkingcanes.item.WalkingCanesTab;
import net.ixriro.walkingcanes.loot.WalkingCanesModifiers;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

@Mod(WalkingCanes.MOD_ID)
public class WalkingCanes
{
    public static final String MOD_ID = "walkingcanes";

    public WalkingCanes() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        this.addRegistries(bus);
    }

    /**
     * The registers are attached during construction so that their entries exist when the registry
     * events on this bus fire.
     */
    private void addRegistries(IEventBus bus) {
        WalkingCanesTab.register(bus);
        WalkingCanesItems.ITEMS.register(bus);
        WalkingCanesModifiers.LOOT_MODIFIER_SERIALIZERS.register(bus);
        bus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        // This event fires once for each creative tab, so the identity check keeps the mod's items
        // out of every other tab.
        if ( event.getTab() == WalkingCanesTab.WALKING_CANES_TAB.get() ) {
            for ( RegistryObject<Item> item : WalkingCanesItems.ITEMS.getEntries() ) {
                event.accept(item);
            }
        }
    }
}
