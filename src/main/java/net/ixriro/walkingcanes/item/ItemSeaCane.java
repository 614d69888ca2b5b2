/*
 * Gives a flat swim speed bonus to a player holding the sea cane in the offhand. A static handler
 * runs at the end of each player tick, on the side where f_46443_ is false. It adds one shared
 * modifier to the player's SWIM_SPEED attribute while the conditions hold and removes it on the
 * first tick they fail.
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber( modid = WalkingCanes.MOD_ID )
public class ItemSeaCane extends ItemToothCane {

    /**
     * A single static instance with a fixed UUID, so the copy added on one tick is recognised and
     * removed on a later one. ADDITION of 1 turns, for example, a value of 1.0 into 2.0.
     */
    private static final AttributeModifier INCREASED_SWIM_SPEED = new AttributeModifier(UUID.fromString("d820cadc-2d19-421c-b19f-4c1f5b84a418"),
            "Sea Cane swim boost", 1, AttributeModifier.Operation.ADDITION );

    public ItemSeaCane() {
        super();
    }

    @SubscribeEvent
    public static void onLivingTick( final TickEvent.PlayerTickEvent event ) {
        if ( event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_ ) {
            final Player player = event.player;
            final AttributeInstance swimSpeed = player.m_21051_( ForgeMod.SWIM_SPEED.get() );

            // Players without this attribute are skipped rather than dereferenced.
            if ( swimSpeed != null ) {
                // Boost swim speed only while in water with the cane in the offhand
                if ( !player.m_6069_() && player.m_20069_() && player.m_6844_( EquipmentSlot.OFFHAND ).m_41720_() == WalkingCanesItems.SEA_CANE.get() ) {
                    // m_22125_ is reached only when m_22109_ reports false, and m_22130_ only when
                    // it reports true, so the modifier changes at most once per change of state.
                    if ( !swimSpeed.m_22109_( INCREASED_SWIM_SPEED ) ) swimSpeed.m_22125_( INCREASED_SWIM_SPEED );
                }
                else {
                    if ( swimSpeed.m_22109_( INCREASED_SWIM_SPEED ) ) swimSpeed.m_22130_( INCREASED_SWIM_SPEED );
                }
            }
        }
    }

    @Override
    public void m_7373_( final ItemStack stack, @Nullable final Level level, final List< Component > tooltipComponents, final TooltipFlag isAdvanced ) {
        // The cane's own line is placed before whatever super adds.
        tooltipComponents.add( Component.m_237115_( "tooltip.walkingcanes.sea_cane" ) );
        super.m_7373_( stack, level, tooltipComponents, isAdvanced );
    }
}
