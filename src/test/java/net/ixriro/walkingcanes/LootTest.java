/*
 * Runs Main two ways. A data run into a temporary folder must give the same file list and text as
 * the committed generated resources. A command session kills mobs and parses the printed drop
 * counts.
 */
package net.ixriro.walkingcanes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LootTest {
    private static List<Path> files(Path root) throws Exception {
        // Paths are relativized and sorted so the two trees compare as plain lists, and the try
        // closes the walk.
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }

    @Test
    void dataGenerationWritesTheCommittedFiles(@TempDir Path dir) throws Exception {
        Main.main(new String[] {"data", dir.toString()});
        Path committed = Path.of("src/generated/resources");
        assertEquals(files(committed), files(dir));
        for (Path file : files(dir)) assertEquals(Files.readString(committed.resolve(file)), Files.readString(dir.resolve(file)));
    }

    @Test
    void polarBearsDropTeethAndRavagersHornsOnAboutOneKillInFour() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main game = new Main(new PrintStream(out, true, StandardCharsets.UTF_8), new Random(7));
        game.execute("kill minecraft:polar_bear 400");
        game.execute("kill minecraft:ravager 400");
        game.execute("kill minecraft:cow 400");
        String printed = out.toString(StandardCharsets.UTF_8);
        for (String drop : List.of("polar_bear: \\{walkingcanes:tooth", "ravager: \\{walkingcanes:ravager_horn")) {
            // Matches output like killed 400 minecraft:polar_bear: {walkingcanes:tooth=97}. The
            // count is group 1, and the tooth must be the only drop.
            Matcher matcher = Pattern.compile("killed 400 minecraft:" + drop + "=(\\d+)}").matcher(printed);
            assertTrue(matcher.find(), printed);
            int count = Integer.parseInt(matcher.group(1));
            // A one-in-four chance gives about 100 of 400, and the open range 61 to 139 allows for
            // random spread.
            assertTrue(count > 60 && count < 140, printed);
        }
        // Cows get no modifier, so nothing at all may drop for them.
        assertTrue(printed.contains("killed 400 minecraft:cow: nothing dropped"), printed);
    }
}
