// Stand-in for Forge's mod loading: constructs the mod named in mods.toml, registers its subscribers, fills its registers and tabs.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static String modId;
    private static IEventBus modBus;

    public static synchronized String load() throws IOException, URISyntaxException, ReflectiveOperationException {
        if (modId != null) return modId;
        URL toml = ModLoader.class.getResource("/META-INF/mods.toml");
        try (InputStream in = toml.openStream()) {
            // Takes only the first modId in mods.toml, so only one mod loads, where Forge loads
            // every mod listed.
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) throw new IOException("mods.toml names no modId");
            modId = matcher.group(1);
        }
        Language.load(modId);
        modBus = new FMLJavaModLoadingContext(new EventBus()).getModEventBus();
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // One RegisterEvent covers all registries, where Forge posts one per registry.
        modBus.post(new RegisterEvent());
        for (CreativeModeTab tab : ForgeRegistry.of(Registries.f_279569_).getValues()) modBus.post(new BuildCreativeModeTabContentsEvent(tab));
        return modId;
    }

    public static IEventBus getModBus() {
        return modBus;
    }
}
