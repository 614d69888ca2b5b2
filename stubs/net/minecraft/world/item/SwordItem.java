// Stand-in for Minecraft's SwordItem: its attack damage and speed modifiers for the main hand (no tier bonus).
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SwordItem extends Item {
    private final Multimap<Attribute, AttributeModifier> mainHandModifiers;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        // Minecraft keys these modifiers with Item's fixed BASE_ATTACK_DAMAGE_UUID and
        // BASE_ATTACK_SPEED_UUID, but this stub uses name-based UUIDs instead.
        mainHandModifiers = ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(UUID.nameUUIDFromBytes("attack damage".getBytes()),
                        "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(UUID.nameUUIDFromBytes("attack speed".getBytes()),
                        "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return slot == EquipmentSlot.MAINHAND ? mainHandModifiers : super.getAttributeModifiers(slot, stack);
    }
}
