/*
 * A sword whose attribute map is the sword's own plus, in the offhand only, a multiplicative bonus
 * to Attributes.f_22279_. Tier, damage and speed go straight to SwordItem with default Properties,
 * and the tooltip puts one translated line first.
 */
package net.ixriro.walkingcanes.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import net.ixriro.walkingcanes.WalkingCanes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber( modid = WalkingCanes.MOD_ID )
public class ItemSwordCane extends SwordItem {

    public ItemSwordCane( final Tier tier, final int attackDamage, final float attackSpeed ) {
        super( tier, attackDamage, attackSpeed, new Item.Properties() );
    }

    @Override
    @Nonnull
    public Multimap< Attribute, AttributeModifier > getAttributeModifiers( EquipmentSlot slot, ItemStack stack ) {
        // Copying into a new HashMultimap means the offhand entry is added to the copy and leaves
        // the map super returned unchanged.
        Multimap< Attribute, AttributeModifier > attributes = HashMultimap.create( super.getAttributeModifiers( slot, stack ) );

        // Only the offhand gets the cane modifier; the main hand keeps the sword's attack damage
        // and speed.
        if ( slot == EquipmentSlot.OFFHAND ) {
            // MULTIPLY_TOTAL with 0.15 scales the final value by 1.15, so 0.1 becomes 0.115. The
            // UUID is the same one ItemToothCane uses.
            attributes.put( Attributes.f_22279_, new AttributeModifier(UUID.fromString("995829fa-94c0-41bd-b046-0468c509a488"),
                    "Cane modifier", 0.15d, AttributeModifier.Operation.MULTIPLY_TOTAL) );
        }

        return attributes;
    }

    @Override
    public void m_7373_( final ItemStack stack, @Nullable final Level level, final List< Component > tooltipComponents, final TooltipFlag isAdvanced ) {
        // The cane's line is added before super's, so it is listed first.
        tooltipComponents.add( Component.m_237115_( "tooltip.walkingcanes.sword_cane" ) );
        super.m_7373_( stack, level, tooltipComponents, isAdvanced );
    }
}
