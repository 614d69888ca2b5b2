/*
 * Appends one stack of a configured item to generated loot. The codec reads the conditions array
 * through codecStart and the item from the "item" field through the item registry's codec.
 * LootModifier runs doApply only after every condition passes.
 */
package net.ixriro.walkingcanes.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class AddItemModifier extends LootModifier {
    /**
     * Memoized, so the codec is built on the first get() and the same codec is returned every time
     * after that, also from codec().
     */
    public static final Supplier<Codec<AddItemModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.addedItem)).apply(inst, AddItemModifier::new)));

    private final Item addedItem;

    public AddItemModifier( final LootItemCondition[] conditionsIn, final Item addeditemIn ) {
        super( conditionsIn );
        this.addedItem = addeditemIn;
    }

    @Override
    @Nonnull
    public List< ItemStack > doApply( final List< ItemStack > generatedLoot, final LootContext context ) {
        // Any existing loot is kept and only appended to.
        generatedLoot.add( new ItemStack( addedItem ) );
        // The caller's list is changed in place and returned, so two stacks in gives three out.
        return generatedLoot;
    }

    @Override
    public Codec< ? extends IGlobalLootModifier > codec() {
        return CODEC.get();
    }
}
