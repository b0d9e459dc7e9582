package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Runs the start as a user does, in a new game directory. */
class StartTest {
	static final String NETHER = "23793 23796 23795 23797 23794";

	@TempDir
	Path dir;

	/** Each of five requests plays a track of the set, or nothing, which the accessor reads as current. */
	String start(String set, String args) throws Exception {
		List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher"));
		command.addAll(List.of(args.split(" ")));
		// The temporary directory is the working directory, so config/ starts absent in each test.
		Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
		// Output is read to its end before waitFor, so a full pipe cannot stall the child; it also
		// serves as every assertion message.
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), out);
		// A line with any other delay never matches, so it cannot count toward the five.
		Matcher request = Pattern.compile("played (\\S+), current (\\S+), delay 2147483647").matcher(out);
		for (int i = 0; i < 5; i++) {
			assertTrue(request.find(), out);
			// This is a substring check on a space-separated set: 'field_23795' becomes '23795',
			// which NETHER contains.
			assertTrue(set.contains(request.group(1).replace("field_", "")), request.group());
			// Nothing played prints as 'nothing' but a null current prints as 'null', hence the
			// rename.
			assertEquals(request.group(1).replace("nothing", "null"), request.group(2));
		}
		return out;
	}

	@Test
	void loadingWritesTheDefaultsAndTheMusicFollowsTheSavedFile() throws Exception {
		start(NETHER, "the_nether survival");
		Path file = dir.resolve("config/biomeless-soundtracks.json");
		assertTrue(Files.readString(file).contains("\"nnether\":true"));
		Files.writeString(file, "{\"nnether\":false,\"nend\":true}");
		// The directory is the same, so this run reads the rewritten file rather than the
		// defaults.
		start("14631", "the_nether survival");
	}

	@Test
	void modMenuScreenSavesTheFileAndReturnsToItsParent() throws Exception {
		String out = start(NETHER, "overworld survival ooverworld=false onether=true");
		// render prints before saveAndQuit applies the entries, so the printed values are still
		// the loaded ones.
		assertTrue(out.contains("  Overworld music: true\n    Overworld tracks\n") && !out.contains("text.autoconfig"), out);
		assertTrue(out.contains("open screen: Mod Menu"), out);
		assertTrue(Files.readString(dir.resolve("config/biomeless-soundtracks.json")).contains("\"onether\":true"));
	}

	@ParameterizedTest
	@CsvSource({
		"14995, the_nether creative nnether=false",
		"nothing, the_end survival eend=false cend=true mdtaste=true",
		"15129, none survival",
		"14837, overworld survival field_14837",
		"14995, the_nether survival nnether=false cdefault=false cnether=true",
		"38924 14654 14592, the_end survival eend=false mdend=true mdtaste=true",
		"15129, the_nether survival nnether=false mnether=true",
		"14631, the_moon survival ooverworld=false oend=true",
	})
	void playsTheSetsThatTheConfigEnables(String set, String args) throws Exception {
		start(set, args);
	}
}
