/*
 * Halves gravity for, and zeroes fall damage to, an entity for which m_21255_() is true and whose
 * offhand holds the shulker cane. The tick handler adds or removes one shared gravity modifier at
 * the end of each player tick. The hurt handler sets the damage amount to zero. Both act only
 * where f_46443_ is false and use the same offhand-and-m_21255_ test.
 */
package net.ixriro.walkingcanes.item;

import java.util.List;
import java.util.UUID;

import net.ixriro.walkingcanes.WalkingCanes;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber( modid = WalkingCanes.MOD_ID )
public class ItemShulkerCane extends ItemToothCane {

    /**
     * MULTIPLY_TOTAL with -0.5 multiplies the final value by 1 + (-0.5), so a gravity of 0.08
     * becomes 0.04. The fixed UUID lets later ticks find and remove this exact modifier.
     */
    private static final AttributeModifier SLOW_FALL = new AttributeModifier(UUID.fromString("a7a25453-2065-4a96-bc83-df600e13f390"),
            "Shulker Cane slow fall", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL );

    public ItemShulkerCane() {
        super();
    }

    @SubscribeEvent
    public static void onHurtEvent( final LivingHurtEvent event ) {
        // The source's damage type is compared with the fall damage type, as CaneItem does, so
        // any fall damage is affected.
        if ( !event.getEntity().m_9236_().f_46443_ && event.getSource().m_269415_() == event.getEntity().m_269291_().m_269515_().m_269415_() ) {
            // Any living entity that passes these checks is covered, not only players.
            if ( event.getEntity().m_21255_() &&
                    event.getEntity().m_6844_( EquipmentSlot.OFFHAND ).m_41720_() == WalkingCanesItems.SHULKER_CANE.get() ) {
                // The amount is set to zero rather than the event being cancelled, so later
                // listeners still receive it, carrying no damage.
                event.setAmount( 0f );
            }
        }
    }

    @SubscribeEvent
    public static void onLivingTick( final TickEvent.PlayerTickEvent event ) {
        if ( event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_ ) {
            final Player player = event.player;
            final AttributeInstance slowFall = player.m_21051_( ForgeMod.ENTITY_GRAVITY.get() );

            if ( slowFall != null ) {
                if ( player.m_21255_() && player.m_6844_( EquipmentSlot.OFFHAND ).m_41720_() == WalkingCanesItems.SHULKER_CANE.get() ) {
                    // As with the sea cane, the m_22109_ check stops the modifier from being added
                    // twice or removed when it is absent.
                    if ( !slowFall.m_22109_( SLOW_FALL ) ) slowFall.m_22125_( SLOW_FALL );
                }
                else {
                    if ( slowFall.m_22109_( SLOW_FALL ) ) slowFall.m_22130_( SLOW_FALL );
                }
            }
        }
    }

    @Override
    public void m_7373_( final ItemStack stack, @Nullable final Level level, final List< Component > tooltipComponents, final TooltipFlag isAdvanced ) {
        tooltipComponents.add( Component.m_237115_( "tooltip.walkingcanes.shulker_cane" ) );
        super.m_7373_( stack, level, tooltipComponents, isAdvanced );
    }
}
