// Stand-in for Minecraft's LootItemCondition, with a codec for the two condition types used here.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition> CODEC = Codec.of(LootItemCondition::toJson, json -> {
        JsonObject object = json.getAsJsonObject();
        return switch (object.get("condition").getAsString()) {
            case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(object.get("loot_table_id").getAsString()));
            case "minecraft:random_chance" -> new LootItemRandomChanceCondition(object.get("chance").getAsFloat());
            // Minecraft accepts any registered condition type, but this stub decodes only these
            // two and throws JsonParseException for every other type.
            default -> throw new JsonParseException("Unknown loot condition " + object.get("condition"));
        };
    });

    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();
    }
}
