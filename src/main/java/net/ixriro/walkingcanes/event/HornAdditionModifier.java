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

/**
 * Appends one configured item to loot that has already been generated. The conditions passed to
 * the superclass decide which loot tables reach doApply.
 */
public class HornAdditionModifier extends LootModifier {

    private final Item addedItem;

    protected HornAdditionModifier( final LootItemCondition[] conditionsIn, final Item addeditemIn ) {
        super( conditionsIn );
        this.addedItem = addeditemIn;
    }

    @Override
    @Nonnull
    public List< ItemStack > doApply( final List< ItemStack > generatedLoot, final LootContext context ) {
        // nextFloat is uniform over [0, 1), so "> 0.75" adds the item in about a quarter of rolls.
        // Any existing loot is kept and only appended to.
        if ( context.m_78933_().nextFloat() > 0.75d ) generatedLoot.add( new ItemStack( addedItem ) );
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer< HornAdditionModifier > {

        @Override
        public HornAdditionModifier read( final ResourceLocation location, final JsonObject object,
                                          final LootItemCondition[] conditions ) {
            // The "item" key is required, and its value must be a full id such as
            // walkingcanes:ravager_horn.
            final Item addedItem = ForgeRegistries.ITEMS.getValue( new ResourceLocation( GsonHelper.m_13906_( object, "item" ) ) );
            return new HornAdditionModifier( conditions, addedItem );
        }

        @Override
        public JsonObject write( final HornAdditionModifier instance ) {
            return new JsonObject();
        }
    }
}
