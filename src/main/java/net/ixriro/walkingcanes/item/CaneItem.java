/*
 * Defines the cane item and the off-hand effects, which are handled by static event handlers.
 * Three player-tick handlers each keep one fixed-UUID attribute modifier on the player only while
 * a held-item condition holds. The attack handler cancels one type of damage, and the damage
 * handler gives the totem cane a one-use save from lethal damage. Every handler acts only when the
 * level's f_46443_ flag is false.
 */
package net.ixriro.walkingcanes.item;

import java.util.UUID;

import net.ixriro.walkingcanes.WalkingCanes;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WalkingCanes.MOD_ID)
public class CaneItem extends Item {
    public CaneItem(Properties pProperties) {
        super(pProperties.m_41487_(1));
    }

    /* Movement speed boost while a cane is in the off hand */
    private static final AttributeModifier MOVEMENT_SPEED = new AttributeModifier(UUID.fromString("995829fa-94c0-41bd-b046-0468c509a488"),
        "Cane modifier", 0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * MULTIPLY_TOTAL with 0.15 scales the final speed by 1.15, so 0.1 becomes 0.115. The
     * instanceof test accepts any CaneItem from m_21206_, while the other handlers compare against
     * one registered item.
     */
    @SubscribeEvent
    public static void onLivingCaneItemTick( TickEvent.PlayerTickEvent event ) {
        // Player ticks fire in both START and END phases, and acting only on END makes each change
        // once per tick.
        if ( event.phase == TickEvent.Phase.END ) {
            Player player = event.player;
            if ( !player.m_9236_().f_46443_ ) {
                AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
                if ( speed != null ) {
                    if ( player.m_21206_().m_41720_() instanceof CaneItem ) {
                        // m_22109_ is checked first so that the same fixed-UUID modifier is not
                        // added a second time while the cane stays held. The else branch takes it
                        // off once the condition fails.
                        if (!speed.m_22109_(MOVEMENT_SPEED)) {
                            speed.m_22125_(MOVEMENT_SPEED);
                        }
                    }
                    else if (speed.m_22109_(MOVEMENT_SPEED)) {
                        speed.m_22130_(MOVEMENT_SPEED);
                    }
                }
            }
        }
    }

    /* Sea Cane effect */
    private static final AttributeModifier INCREASED_SWIM_SPEED = new AttributeModifier(UUID.fromString("d820cadc-2d19-421c-b19f-4c1f5b84a418"),
            "Sea Cane swim boost", 1.0, AttributeModifier.Operation.ADDITION);
    /**
     * ADDITION of 1.0 raises the swim speed value by one, so 1.0 becomes 2.0. The bonus applies
     * only while m_20069_ is true, m_6069_ is false and the off-hand item is exactly the sea cane.
     */
    @SubscribeEvent
    public static void onLivingSeaCaneTick( TickEvent.PlayerTickEvent event ) {
        if ( event.phase == TickEvent.Phase.END ) {
            Player player = event.player;
            if ( !player.m_9236_().f_46443_ ) {
                AttributeInstance speed = player.m_21051_(ForgeMod.SWIM_SPEED.get());
                if ( speed != null ) {
                    if ( !player.m_6069_() && player.m_20069_() &&
                         player.m_6844_(EquipmentSlot.OFFHAND).m_41720_() == WalkingCanesItems.SEA_CANE.get() ) {
                        if (!speed.m_22109_(INCREASED_SWIM_SPEED)) {
                            speed.m_22125_(INCREASED_SWIM_SPEED);
                        }
                    }
                    else if (speed.m_22109_(INCREASED_SWIM_SPEED)) {
                        speed.m_22130_(INCREASED_SWIM_SPEED);
                    }
                }
            }
        }
    }

    /* Shulker cane effect */
    private static final AttributeModifier SLOW_FALL = new AttributeModifier(UUID.fromString("a7a25453-2065-4a96-bc83-df600e13f390"),
            "Shulker Cane slow fall", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * SLOW_FALL at -0.5 with MULTIPLY_TOTAL halves the gravity value used in the tick handler
     * below, so 0.08 becomes 0.04. An attack is canceled only if its source type equals that of
     * m_269291_().m_269515_(), m_21255_ is true and the shulker cane is in the off hand.
     */
    @SubscribeEvent
    public static void onAttackShulkerCaneEvent( LivingAttackEvent event ) {
        LivingEntity attacked = event.getEntity();
        if ( !attacked.m_9236_().f_46443_ && ( event.getSource().m_269415_() == attacked.m_269291_().m_269515_().m_269415_() ) && attacked.m_21255_() &&
             attacked.m_6844_(EquipmentSlot.OFFHAND).m_41720_() == WalkingCanesItems.SHULKER_CANE.get() ) {
            event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public static void onLivingShulkerCaneTick( TickEvent.PlayerTickEvent event ) {
        if ( event.phase == TickEvent.Phase.END ) {
            Player player = event.player;
            if ( !player.m_9236_().f_46443_ ) {
                AttributeInstance fall = player.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
                if ( fall != null ) {
                    if ( player.m_21255_() &&
                         player.m_6844_(EquipmentSlot.OFFHAND).m_41720_() == WalkingCanesItems.SHULKER_CANE.get() ) {
                        if (!fall.m_22109_(SLOW_FALL)) {
                            fall.m_22125_(SLOW_FALL);
                        }
                    }
                    else if (fall.m_22109_(SLOW_FALL)) {
                        fall.m_22130_(SLOW_FALL);
                    }
                }
            }
        }
    }

    /* Totem Cane effect */
    @SubscribeEvent
    public static void onDamageEvent( LivingDamageEvent event ) {
        if ( event.getEntity() instanceof Player player ) {
            if ( !player.m_9236_().f_46443_ ) {
                // The check includes damage exactly equal to m_21223_, which is lethal too.
                if ( event.getAmount() >= player.m_21223_() &&
                     player.m_6844_(EquipmentSlot.OFFHAND).m_41720_() == WalkingCanesItems.TOTEM_CANE.get() ) {
                    // m_41774_(1) takes one cane from the stack, so a stack of one empties and
                    // this branch stops matching until another totem cane is held.
                    ItemStack shrinking = player.m_21206_();
                    shrinking.m_41774_(1);
                    // The amount is set to 0 so that the hit which passed the lethal check deals
                    // no damage.
                    event.setAmount(0);
                    player.m_21153_(1);
                    player.m_21219_();
                    // Durations are in ticks at 20 per second, so 900 is 45 seconds, 100 is 5
                    // seconds and 800 is 40 seconds. Amplifier 1 is level II and amplifier 0 is
                    // level I.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
                    player.m_9236_().m_7605_(player, (byte) 35);
                }
            }
        }
    }
}
