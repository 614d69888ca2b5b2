// Stand-in for Forge's LootModifier: doApply runs only when every condition passes.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    public static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray json = new JsonArray();
        for (LootItemCondition condition : conditions) json.add(LootItemCondition.CODEC.encode(condition));
        return json;
    }, json -> {
        List<LootItemCondition> conditions = new ArrayList<>();
        json.getAsJsonArray().forEach(condition -> conditions.add(LootItemCondition.CODEC.decode(condition)));
        return conditions.toArray(new LootItemCondition[0]);
    });
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    protected static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(modifier -> modifier.conditions));
    }

    @Override
    public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) return generatedLoot;
        }
        return doApply(generatedLoot, context);
    }

    protected abstract List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context);
}
