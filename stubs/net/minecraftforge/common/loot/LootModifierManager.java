// Stand-in for Forge's LootModifierManager: reads the global loot modifiers from the resources and applies them.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class LootModifierManager {
    private final List<IGlobalLootModifier> modifiers = new ArrayList<>();

    /**
     * Reads only the classpath and ignores the list's replace flag, whereas Forge's manager reads
     * every data pack, honours replace and logs an entry that fails to decode instead of throwing.
     */
    public LootModifierManager() throws IOException {
        JsonObject list = read(new ResourceLocation("forge", "global_loot_modifiers"));
        if (list == null) return;
        for (JsonElement entry : list.getAsJsonArray("entries")) {
            JsonObject json = read(new ResourceLocation(entry.getAsString()));
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                    .getValue(new ResourceLocation(json.get("type").getAsString()));
            modifiers.add(codec.decode(json));
        }
    }

    private static JsonObject read(ResourceLocation id) throws IOException {
        try (InputStream in = LootModifierManager.class.getResourceAsStream("/data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json")) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public List<ItemStack> modifyLoot(List<ItemStack> generatedLoot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers) generatedLoot = modifier.apply(generatedLoot, context);
        return generatedLoot;
    }
}
