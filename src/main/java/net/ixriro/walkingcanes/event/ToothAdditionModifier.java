/*
 * Appends a stack of one configured item to generated loot on some rolls. Serializer.read turns
 * the JSON's "item" string, read through GsonHelper.m_13906_, into an Item through the Forge item
 * registry. It passes that item and the parsed conditions to the constructor, and doApply then
 * uses the item.
 */
package net.ixriro.walkingcanes.event;

import com.google.gson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class ToothAdditionModifier extends LootModifier {

    /**
     * This is the item added on a successful roll; it is set once at construction.
     */
    private final Item addedItem;

    protected ToothAdditionModifier( final LootItemCondition[] conditionsIn, final Item addeditemIn ) {
        super( conditionsIn );
        this.addedItem = addeditemIn;
    }

    @Override
    @Nonnull
    public List< ItemStack > doApply( final List< ItemStack > generatedLoot, final LootContext context ) {
        // Only draws above 0.75 add the item, so with nextFloat's range of 0 to 1 about one roll
        // in four does: 0.8 adds a one-item stack, while 0.6 leaves the list unchanged. The list
        // is modified in place and returned.
        if ( context.m_78933_().nextFloat() > 0.75d ) generatedLoot.add( new ItemStack( addedItem ) );
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer< ToothAdditionModifier > {

        @Override
        public ToothAdditionModifier read( final ResourceLocation location, final JsonObject object,
                                       final LootItemCondition[] conditions ) {
            final Item addedItem = ForgeRegistries.ITEMS.getValue( new ResourceLocation( GsonHelper.m_13906_( object, "item" ) ) );
            return new ToothAdditionModifier( conditions, addedItem );
        }

        @Override
        public JsonObject write( final ToothAdditionModifier instance ) {
            return new JsonObject();
        }
    }
}
