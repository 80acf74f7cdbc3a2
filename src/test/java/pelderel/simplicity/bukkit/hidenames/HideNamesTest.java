/*
 * Runs the plugin through the console loop in CraftServer.main and checks what it prints or
 * writes. Each test feeds newline-separated lines on standard input: "join name world perms..."
 * adds a player, "see viewer shown" prints the spawn name and title that viewer receives, and
 * "player command args" runs a plugin command. Every run uses the JUnit temporary folder as the
 * plugins folder, so a config written by one run is read by the next run in the same test.
 */
package pelderel.simplicity.bukkit.hidenames;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.craftbukkit.CraftServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class HideNamesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		// Standard error goes into the same buffer, so any exception text printed there is part of
		// the returned string too.
		System.setErr(System.out);
		CraftServer.main(new String[] {folder.getRoot().getPath()});
		return out.toString();
	}

	Path config() {
		return folder.getRoot().toPath().resolve("HideNames/config.yml");
	}

	@Test
	public void hidesNamesAndClearsTitlesOnJoin() throws Exception {
		assertTrue(run("join al w\njoin bo w hidenames.showname\njoin cy w hidenames.bypass\nsee al cy\nsee al bo\nsee cy al\nsee al npc")
				.contains("cy's title: ''\nal sees '' titled ''\nal sees 'bo' titled 'bo'\ncy sees 'al' titled 'al'\nal sees '' titled ''\n"));
	}

	@Test
	public void writesDefaultsThenLoadsEditedConfig() throws Exception {
		run("");
		assertEquals("Worlds: []\nEnable for NPCs: true\n", new String(Files.readAllBytes(config())));
		Files.write(config(), "Worlds: [w]\nEnable for NPCs: false".getBytes());
		// In this run the config lists only world w, so al sees no name for bo in w. In nether, cy
		// still sees dy. Because NPCs are switched off, "npc" stays visible.
		assertTrue(run("join al w\njoin bo w\njoin cy nether\njoin dy nether\nsee al bo\nsee cy dy\nsee al npc").contains("al sees '' titled ''\ncy sees 'dy' titled 'dy'\nal sees 'npc' titled 'npc'\n"));
	}

	@Test
	public void reloadNeedsPermissionAndPrintsMalformedConfig() throws Exception {
		run("");
		Files.write(config(), "Worlds: [".getBytes());
		assertTrue(run("join al w hidenames.reload\njoin bo w\nbo hidenames reload\nal hidenames reload\nbo hidenames")
				.matches("(?s).*Created by.*InvalidConfigurationException.*not reloaded.*Created by.*"));
	}
}
