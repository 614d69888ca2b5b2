// Stand-in for Minecraft's LivingEntity: hands, attributes, effects, health, and damage through Forge's events.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity {
    private final Level level;
    private final Map<EquipmentSlot, ItemStack> hands = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Item> lastHandItems = new EnumMap<>(EquipmentSlot.class);
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20;
    public boolean inWater, swimming, fallFlying;

    public LivingEntity(Level level, Attribute... attributes) {
        this.level = level;
        for (Attribute attribute : attributes) this.attributes.put(attribute, new AttributeInstance(attribute));
    }

    public Level m_9236_() {
        return level;
    }

    public DamageSources m_269291_() {
        return level.damageSources;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_6069_() {
        return swimming;
    }

    public boolean m_21255_() {
        return fallFlying;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return hands.getOrDefault(slot, ItemStack.EMPTY);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        hands.put(slot, stack);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        // Health is only floored at 0 here; the game also caps it at max health.
        this.health = Math.max(0, health);
    }

    public Map<MobEffect, MobEffectInstance> getActiveEffects() {
        return effects;
    }

    public boolean m_21219_() {
        boolean removed = !effects.isEmpty();
        effects.clear();
        return removed;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // This always replaces the effect and succeeds; the game merges it with an existing
        // instance and may refuse it.
        effects.put(effect.effect(), effect);
        return true;
    }

    // The modifiers of the item that left a hand go, those of the item now in it apply.
    protected void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Item last = lastHandItems.get(slot), now = m_6844_(slot).m_41720_();
            // Hands are compared by item alone here, where the game compares whole stacks.
            if (last == now) continue;
            if (last != null) last.getAttributeModifiers(slot, new ItemStack(last)).forEach((attribute, modifier) -> {
                if (m_21051_(attribute) != null) m_21051_(attribute).m_22130_(modifier);
            });
            if (now != null) now.getAttributeModifiers(slot, m_6844_(slot)).forEach((attribute, modifier) -> {
                if (m_21051_(attribute) != null) m_21051_(attribute).m_22125_(modifier);
            });
            lastHandItems.put(slot, now);
        }
    }

    public boolean hurt(DamageSource source, float amount) {
        // A cancelled hurt or damage event still deals damage here, unlike the game, and there is
        // no armour or post-hit invulnerability.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(hurt);
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        MinecraftForge.EVENT_BUS.post(damage);
        m_21153_(health - damage.getAmount());
        return true;
    }
}
