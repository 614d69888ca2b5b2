/*
 * Checks each cane's effect on a player that is rebuilt before every test, after the mod is loaded
 * once. Every hand or flag change is followed by a tick before values are read. Results come from
 * attribute values, health after damage, active effects, the off-hand stack and the level's entity
 * events.
 */
package net.ixriro.walkingcanes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import net.ixriro.walkingcanes.item.ItemSwordCane;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CaneTest {
    private Player player;

    @BeforeAll
    static void load() throws Exception {
        // Runs once, before any test reads a WalkingCanesItems supplier.
        ModLoader.load();
    }

    @BeforeEach
    void newPlayer() {
        player = new Player(new Level(false, new Random(1)));
    }

    private void hold(EquipmentSlot slot, Supplier<Item> item) {
        player.setItemSlot(slot, item == null ? ItemStack.EMPTY : new ItemStack(item.get()));
        player.tick();
    }

    private double value(Attribute attribute) {
        return player.m_21051_(attribute).getValue();
    }

    @Test
    void aCaneInTheOffHandSpeedsThePlayerUntilItLeaves() {
        // The main hand leaves the base 0.1. The off hand adds 0.015 for 0.115, and emptying it
        // returns 0.1.
        hold(EquipmentSlot.MAINHAND, WalkingCanesItems.BAMBOO_CANE);
        assertEquals(0.1, value(Attributes.f_22279_), 1e-9);
        hold(EquipmentSlot.OFFHAND, WalkingCanesItems.BAMBOO_CANE);
        assertEquals(0.115, value(Attributes.f_22279_), 1e-9);
        hold(EquipmentSlot.OFFHAND, null);
        assertEquals(0.1, value(Attributes.f_22279_), 1e-9);
    }

    @Test
    void theSeaCaneDoublesSwimSpeedInWaterWhenNotSwimming() {
        hold(EquipmentSlot.OFFHAND, WalkingCanesItems.SEA_CANE);
        assertEquals(1.0, value(ForgeMod.SWIM_SPEED.get()), 1e-9);
        // The off hand alone gives 1.0. In water it doubles to 2.0, and setting swimming as well
        // returns it to 1.0.
        player.inWater = true;
        player.tick();
        assertEquals(2.0, value(ForgeMod.SWIM_SPEED.get()), 1e-9);
        player.swimming = true;
        player.tick();
        assertEquals(1.0, value(ForgeMod.SWIM_SPEED.get()), 1e-9);
    }

    @Test
    void theShulkerCaneHalvesGravityAndCancelsFallDamageOnlyWhileGliding() {
        // Gliding is set first, so the tick inside hold already halves gravity from 0.08 to 0.04.
        player.fallFlying = true;
        hold(EquipmentSlot.OFFHAND, WalkingCanesItems.SHULKER_CANE);
        assertEquals(0.04, value(ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
        // While gliding, fall damage is cancelled and hurt returns false, but generic damage still
        // lands: 20 down to 15.
        assertFalse(player.hurt(player.m_269291_().m_269515_(), 5));
        player.hurt(player.m_269291_().generic(), 5);
        assertEquals(15, player.m_21223_());
        // Once gliding stops, gravity is 0.08 again, and 5 fall damage takes health from 15 to 10.
        player.fallFlying = false;
        player.tick();
        assertEquals(0.08, value(ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
        player.hurt(player.m_269291_().m_269515_(), 5);
        assertEquals(10, player.m_21223_());
    }

    @Test
    void theTotemCaneSavesFromLethalDamageOnly() {
        hold(EquipmentSlot.OFFHAND, WalkingCanesItems.TOTEM_CANE);
        // Twenty damage from 20 health is lethal, so the cane is spent: health ends at 1, the off
        // hand empties, three exact effects are given and event 35 is recorded.
        player.hurt(player.m_269291_().generic(), 20);
        assertEquals(1, player.m_21223_());
        assertTrue(player.m_21206_().isEmpty());
        assertEquals(Map.of(MobEffects.f_19605_, new MobEffectInstance(MobEffects.f_19605_, 900, 1),
                MobEffects.f_19617_, new MobEffectInstance(MobEffects.f_19617_, 100, 1),
                MobEffects.f_19607_, new MobEffectInstance(MobEffects.f_19607_, 800, 0)), player.getActiveEffects());
        assertEquals(List.of((byte) 35), player.m_9236_().entityEvents);

        newPlayer();
        hold(EquipmentSlot.OFFHAND, WalkingCanesItems.TOTEM_CANE);
        // Nineteen damage leaves 1 health even without the cane, so it is not lethal: the cane
        // stays and no event is recorded.
        player.hurt(player.m_269291_().generic(), 19);
        assertEquals(1, player.m_21223_());
        assertEquals(WalkingCanesItems.TOTEM_CANE.get(), player.m_21206_().m_41720_());
        assertTrue(player.m_9236_().entityEvents.isEmpty());
    }

    @Test
    void theSwordCaneKeepsTheSwordsModifiersInTheMainHand() {
        // Only the main-hand modifier keys are compared, so the damage and speed passed here are
        // not checked.
        ItemSwordCane cane = new ItemSwordCane(new Tier() {}, 3, -2.4f);
        assertEquals(Set.of(Attributes.f_22281_, Attributes.f_22283_),
                cane.getAttributeModifiers(EquipmentSlot.MAINHAND, new ItemStack(cane)).keySet());
    }

    @Test
    void theSeaShulkerAndTotemCanesShowTheirTooltips() {
        Map.of(WalkingCanesItems.SEA_CANE, "Doubles swim speed in water while held in the off hand",
                WalkingCanesItems.SHULKER_CANE, "Halves gravity and stops fall damage while gliding, held in the off hand",
                WalkingCanesItems.TOTEM_CANE, "Saves you from death once, like a totem of undying, held in the off hand").forEach((item, line) -> {
            // Each cane must add exactly one line. A key missing from the lang file comes back as
            // the key itself and fails the match.
            List<Component> lines = new ArrayList<>();
            item.get().m_7373_(new ItemStack(item.get()), player.m_9236_(), lines, TooltipFlag.NORMAL);
            assertEquals(List.of(line), lines.stream().map(Component::getString).toList());
        });
    }
}
