/*
 * The base cane: the constructor passes 1 to m_41487_, and the attribute map holds a single
 * f_22279_ modifier, for the offhand only. The sea, shulker, bamboo and totem canes inherit both.
 */
package net.ixriro.walkingcanes.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemToothCane extends CaneItem {

    public ItemToothCane() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    @Nonnull
    public Multimap< Attribute, AttributeModifier > getAttributeModifiers( EquipmentSlot slot, ItemStack stack ) {
        // Super is never consulted, so every slot other than OFFHAND gets an empty map, including
        // nothing from the parent's version.
        Multimap< Attribute, AttributeModifier > attributes = HashMultimap.create();

        // Movement speed bonus while held in the offhand
        if ( slot == EquipmentSlot.OFFHAND ) {
            attributes.put( Attributes.f_22279_, new AttributeModifier(UUID.fromString("995829fa-94c0-41bd-b046-0468c509a488"),
                    "Cane modifier", 0.15d, AttributeModifier.Operation.MULTIPLY_TOTAL) );
        }

        return attributes;
    }
}
