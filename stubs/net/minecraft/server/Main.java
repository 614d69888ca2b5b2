// Stand-in for the game: loads the mod, then plays one player on a server, one typed command a line (see README); "data DIR" runs data generation instead.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    private final PrintStream out;
    private final String modId;
    private final Level level;
    private final LootModifierManager lootModifiers;
    private Player player;

    public Main(PrintStream out, Random random) throws Exception {
        this.out = out;
        this.modId = ModLoader.load();
        this.level = new Level(false, random);
        this.player = new Player(level);
        this.lootModifiers = new LootModifierManager();
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            ModLoader.load();
            DataGenerator generator = new DataGenerator(new PackOutput(Path.of(args[1])));
            // Server data is always requested here, whereas the game's data run sets it from
            // command-line flags.
            ModLoader.getModBus().post(new GatherDataEvent(generator, true));
            generator.run();
            return;
        }
        Main game = new Main(System.out, new Random());
        game.out.println("Loaded " + game.modId + "; one command a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) game.execute(line);
    }

    public void execute(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "" -> { }
                case "tab" -> tab();
                case "tooltip" -> tooltip(item(words[1]));
                case "offhand" -> hand(EquipmentSlot.OFFHAND, words[1]);
                case "mainhand" -> hand(EquipmentSlot.MAINHAND, words[1]);
                case "set" -> set(words[1], words[2]);
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "hurt" -> hurt(words[1], Float.parseFloat(words[2]));
                case "status" -> status();
                case "kill" -> kill(new ResourceLocation(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
                default -> out.println("Unknown command: " + words[0]);
            }
        } catch (IndexOutOfBoundsException e) {
            out.println("Missing argument for " + words[0]);
        } catch (IllegalArgumentException e) {
            out.println("Error: " + e.getMessage());
        }
    }

    private Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : modId + ":" + id));
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        return item;
    }

    private static String name(ItemStack stack) {
        return stack.isEmpty() ? "empty" : Language.getOrDefault(stack.m_41720_().getDescriptionId());
    }

    private void tab() {
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        for (CreativeModeTab tab : tabs.getValues()) {
            out.println(tabs.getKey(tab) + ": " + tab.getDisplayName().getString() + " (icon: " + name(tab.getIconItem()) + ")");
            for (ItemStack stack : tab.getDisplayItems()) out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + ": " + name(stack));
        }
    }

    private void tooltip(Item item) {
        out.println(name(new ItemStack(item)));
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.NORMAL);
        for (Component component : lines) out.println("  " + component.getString());
    }

    private void hand(EquipmentSlot slot, String id) {
        player.setItemSlot(slot, id.equals("empty") ? ItemStack.EMPTY : new ItemStack(item(id)));
        out.println(slot.name().toLowerCase() + ": " + name(player.m_6844_(slot)));
    }

    private void set(String flag, String value) {
        if (!value.equals("true") && !value.equals("false")) throw new IllegalArgumentException("expected true or false, not " + value);
        boolean on = value.equals("true");
        switch (flag) {
            case "inwater" -> player.inWater = on;
            case "swimming" -> player.swimming = on;
            case "fallflying" -> player.fallFlying = on;
            default -> throw new IllegalArgumentException("unknown flag " + flag);
        }
        out.println(flag + " = " + on);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) player.tick();
        out.println("ticked " + ticks);
    }

    private void hurt(String kind, float amount) {
        DamageSource source = switch (kind) {
            case "fall" -> player.m_269291_().m_269515_();
            case "generic" -> player.m_269291_().generic();
            default -> throw new IllegalArgumentException("unknown damage " + kind);
        };
        float before = player.m_21223_();
        boolean hit = player.hurt(source, amount);
        out.println("hurt " + kind + " " + amount + ": " + (hit ? "health " + before + " -> " + player.m_21223_() : "cancelled"));
        if (player.m_21223_() <= 0) {
            // A new player replaces the dead one at once; the game instead shows a death screen
            // and waits for a respawn.
            player = new Player(level);
            out.println("Player died, and respawned with " + player.m_21223_() + " health");
        }
    }

    private void status() {
        out.println("health: " + player.m_21223_());
        out.println("mainhand: " + name(player.m_6844_(EquipmentSlot.MAINHAND)) + ", offhand: " + name(player.m_21206_()));
        List<String> effects = new ArrayList<>();
        for (MobEffectInstance effect : player.getActiveEffects().values()) {
            effects.add(effect.effect().id() + " " + effect.duration() + " ticks, amplifier " + effect.amplifier());
        }
        out.println("effects: " + (effects.isEmpty() ? "none" : String.join("; ", effects)));
        out.println("entity events: " + (level.entityEvents.isEmpty() ? "none" : level.entityEvents));
        level.entityEvents.clear();
        for (Attribute attribute : List.of(Attributes.f_22279_, ForgeMod.SWIM_SPEED.get(), ForgeMod.ENTITY_GRAVITY.get())) {
            out.printf("%s: %.4f%n", attribute.id(), player.m_21051_(attribute).getValue());
        }
    }

    private void kill(ResourceLocation entity, int count) {
        ResourceLocation table = new ResourceLocation(entity.namespace(), "entities/" + entity.path());
        Map<ResourceLocation, Integer> drops = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            // Each kill starts from an empty list and runs only the global loot modifiers. The
            // game rolls the entity's own loot table first, so vanilla drops such as a cow's never
            // show here.
            for (ItemStack stack : lootModifiers.modifyLoot(new ArrayList<>(), new LootContext(table, level.random))) {
                drops.merge(ForgeRegistries.ITEMS.getKey(stack.m_41720_()), 1, Integer::sum);
            }
        }
        out.println("killed " + count + " " + entity + ": " + (drops.isEmpty() ? "nothing dropped" : drops));
    }
}
