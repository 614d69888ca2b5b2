/*
 * Registers the mod's single creative tab and gives a hook that attaches its register to a mod
 * event bus. The tab's contents are added by the mod class's creative-tab listener.
 */
package net.ixriro.walkingcanes.item;

import net.ixriro.walkingcanes.WalkingCanes;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class WalkingCanesTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, WalkingCanes.MOD_ID);

    /**
     * Both lambdas defer their work. TOOTH_CANE.get() runs only when the supplier given to
     * m_257737_ is called, after the items exist. The title key is built as
     * itemGroup.walkingcanes_tab.
     */
    public static final RegistryObject<CreativeModeTab> WALKING_CANES_TAB = CREATIVE_MODE_TABS.register("walkingcanes_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(WalkingCanesItems.TOOTH_CANE.get()))
            .m_257941_(Component.m_237115_("itemGroup." + WalkingCanes.MOD_ID + "_tab"))
            .m_257652_());

    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
