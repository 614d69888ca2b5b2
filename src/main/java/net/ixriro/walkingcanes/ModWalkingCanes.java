/*
 * Entry point for the walkingcanes mod. Loading the class builds the creative tab, and the
 * constructor puts RegistryWalkingCanes's static handlers on the mod event bus, where the item
 * registry event is posted.
 */
package net.ixriro.walkingcanes;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("walkingcanes")
public class ModWalkingCanes {
	
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MOD_ID = "walkingcanes";
    public static final CreativeModeTab GROUP = new CreativeModeTab(MOD_ID) {
        @Override
        @Nonnull
        public ItemStack m_6976_(){
            // Reading TOOTH_CANE initialises RegistryWalkingCanes and so constructs all its items;
            // each call returns a new stack.
            return new ItemStack(RegistryWalkingCanes.TOOTH_CANE);
        }
    };

	public ModWalkingCanes() {
		FMLJavaModLoadingContext.get().getModEventBus().register(RegistryWalkingCanes.class);
	}
	
	public static ResourceLocation locate( String name ) {
		// For example, locate("tooth") gives walkingcanes:tooth.
		return new ResourceLocation( MOD_ID, name );
	}

}
