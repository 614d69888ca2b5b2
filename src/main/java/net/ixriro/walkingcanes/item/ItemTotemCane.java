package net.ixriro.walkingcanes.item;

import java.util.List;

import net.ixriro.walkingcanes.WalkingCanes;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber( modid = WalkingCanes.MOD_ID )
public class ItemTotemCane extends ItemToothCane {

    public ItemTotemCane() {
        super();
    }

    @SubscribeEvent
    public static void onDamageEvent( final LivingDamageEvent event ) {
        // Fires when the incoming amount is at least m_21223_(), so damage exactly equal to it
        // is caught too. The cane must be in the offhand, and the handler
        // skips the side where m_9236_().f_46443_ is true.
        if ( event.getEntity() instanceof Player player ) {
            // Consume the offhand cane and save the player like a totem of undying
            if ( !player.m_9236_().f_46443_ && event.getAmount() >= player.m_21223_() &&
                    player.m_6844_( EquipmentSlot.OFFHAND ).m_41720_() == WalkingCanesItems.TOTEM_CANE.get() ) {
                // m_21206_() is used for the shrink after the offhand item was already checked
                // through m_6844_(OFFHAND). Changing either call can make the shrink hit a
                // different stack.
                final ItemStack stack = player.m_21206_();
                stack.m_41774_( 1 );
                event.setAmount( 0f );
                player.m_21153_( 1f );
                player.m_21219_();
                // Durations are in ticks at 20 per second: 900 is 45 s, 100 is 5 s and 800 is 40
                // s. An amplifier of 1 is level II and 0 is level I.
                player.m_7292_( new MobEffectInstance( MobEffects.f_19605_, 900, 1 ) );
                player.m_7292_( new MobEffectInstance( MobEffects.f_19617_, 100, 1 ) );
                player.m_7292_( new MobEffectInstance( MobEffects.f_19607_, 800, 0 ) );
                player.m_9236_().m_7605_( player, ( byte ) 35 );
            }
        }
    }

    @Override
    public void m_7373_( final ItemStack stack, @Nullable final Level level, final List< Component > tooltipComponents, final TooltipFlag isAdvanced ) {
        tooltipComponents.add( Component.m_237115_( "tooltip.walkingcanes.totem_cane" ) );
        super.m_7373_( stack, level, tooltipComponents, isAdvanced );
    }
}
