/*
 * Checks SonarContent after Launcher.load has run SonarCore. It covers the exact order of the 66
 * ids, the block class behind each id, the item bound to each block, and the creative tab's title,
 * icon and listing order. It also reads the two stable_stone tag files from the test classpath and
 * compares them with the ids. The second test checks that unknown ids are refused and that the id
 * list cannot be changed. Both tests read only what loadMod registered before them.
 */
package sonar.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.StairBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sonar.core.block.ConnectedBlock;
import sonar.core.block.SonarFenceBlock;
import standin.Launcher;

class SonarContentTest {
	/**
	 * Runs once before any test in the class, and every SonarContent lookup below expects this
	 * load to have happened.
	 */
	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		Launcher.load(SonarCore.class);
	}

	@Test
	void registersEachBlockWithItsItemAndListsThemInTheTab() throws IOException {
		// List.copyOf gives a fixed snapshot, so the subList checks below index into one stable
		// order.
		List<String> ids = List.copyOf(SonarContent.ids());
		assertEquals(66, ids.size());
		// Each row holds a set prefix and its full-block id, and ids come in four sets of four:
		// full block, stairs, fence, gate. For example, set 1 with prefix reinforcedstonebrick
		// expects ids 4 to 7 to be reinforcedstonebrick, reinforcedstonebrickstairs,
		// reinforcedstonebrickfence and reinforcedstonebrickgate.
		String[][] sets = {{"reinforcedstone", "reinforcedstoneblock"}, {"reinforcedstonebrick", "reinforcedstonebrick"},
				{"reinforceddirt", "reinforceddirtblock"}, {"reinforceddirtbrick", "reinforceddirtbrick"}};
		for (int set = 0; set < sets.length; set++) {
			String prefix = sets[set][0];
			assertEquals(List.of(sets[set][1], prefix + "stairs", prefix + "fence", prefix + "gate"), ids.subList(set * 4, set * 4 + 4));
			Block full = SonarContent.block(sets[set][1]);
			// This compares the class with assertSame rather than instanceof, so the full block
			// must be exactly Block and no subclass.
			assertSame(Block.class, full.getClass());
			// The stairs must be built on the full block's m_49966_ state, compared with equals.
			assertEquals(full.m_49966_(), ((StairBlock) SonarContent.block(prefix + "stairs")).baseState());
			assertTrue(SonarContent.block(prefix + "fence") instanceof SonarFenceBlock);
			assertTrue(SonarContent.block(prefix + "gate") instanceof FenceGateBlock);
		}
		// Ids 16 to 63 are the 48 stable stones, from stablestone_normal to
		// stablestoneblackrimmed_yellow, and each must be exactly ConnectedBlock. Ids 64 and 65
		// are the two glasses.
		List<String> stable = ids.subList(16, 64);
		assertEquals("stablestone_normal", stable.get(0));
		assertEquals("stablestoneblackrimmed_yellow", stable.get(47));
		stable.forEach(id -> assertSame(ConnectedBlock.class, SonarContent.block(id).getClass()));
		assertEquals(List.of("stableglass", "clearstableglass"), ids.subList(64, 66));
		assertTrue(SonarContent.block("clearstableglass") instanceof ConnectedBlock.Glass);

		// Takes the first tab in registration order, so this test expects the mod's tab to be the
		// first one registered.
		CreativeModeTab tab = Registry.of(Registries.f_279569_).entries().values().iterator().next();
		assertEquals("itemGroup.sonarcore", tab.title().key());
		assertSame(SonarContent.item("reinforcedstoneblock"), tab.icon().m_41720_());
		// The tab must list each id's item once, in id order. idOf maps each stack back to its id
		// by item identity and throws if the item belongs to no id.
		assertEquals(ids, tab.displayItems().stream().map(stack -> idOf(stack, ids)).toList());
		for (String id : ids) {
			// Each item must be a BlockItem that holds the very block registered under the same
			// id.
			assertSame(SonarContent.block(id), ((BlockItem) SonarContent.item(id)).getBlock());
		}

		// Both tag files must name exactly the 48 stable stones, in id order and with the
		// sonarcore namespace.
		assertEquals(stable.stream().map(id -> "sonarcore:" + id).toList(), tagValues("blocks"));
		assertEquals(tagValues("blocks"), tagValues("items"));
	}

	@Test
	void refusesUnknownIdsAndChangesToTheIdList() {
		// stablestone without a colour suffix and glass are not registered ids. The id list is
		// unmodifiable, so even removing an id that is present throws.
		assertThrows(IllegalArgumentException.class, () -> SonarContent.block("stablestone"));
		assertThrows(IllegalArgumentException.class, () -> SonarContent.item("glass"));
		assertThrows(UnsupportedOperationException.class, () -> SonarContent.ids().remove("stableglass"));
	}

	/**
	 * Linear search over the ids, comparing items by reference.
	 */
	private static String idOf(ItemStack stack, List<String> ids) {
		return ids.stream().filter(id -> SonarContent.item(id) == stack.m_41720_()).findFirst().orElseThrow();
	}

	/**
	 * Pulls every quoted sonarcore: value out of the file with a regex instead of parsing the
	 * JSON, so values keep their file order. Only lowercase letters and underscores may follow the
	 * colon. A missing file makes in null, and readAllBytes then throws NullPointerException.
	 */
	private static List<String> tagValues(String kind) throws IOException {
		try (InputStream in = SonarContentTest.class.getResourceAsStream("/data/sonarcore/tags/" + kind + "/stable_stone.json")) {
			Matcher matcher = Pattern.compile("\"(sonarcore:[a-z_]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			List<String> values = new ArrayList<>();
			while (matcher.find()) {
				values.add(matcher.group(1));
			}
			return values;
		}
	}
}
