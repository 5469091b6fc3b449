/*
 * Checks SideConfig's per-side Mode. It covers the default, the cycle order, and a callback that
 * runs only when a mode really changes. It also checks saving to a CompoundTag under lowercase
 * side and mode names, and loading back, where unknown or missing entries become the default.
 */
package sonar.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

import sonar.core.util.SideConfig.Mode;

class SideConfigTest {
	@Test
	void modesChangeAndSaveBySideAndDirtyOnlyOnChange() {
		int[] dirty = {0};
		SideConfig config = new SideConfig(Mode.INPUT, () -> dirty[0]++);
		for (Direction side : Direction.values()) {
			assertEquals(Mode.INPUT, config.get(side));
		}
		// A null side reads as BOTH, not as the default INPUT.
		assertEquals(Mode.BOTH, config.get(null));
		// Setting the mode a side already has does not run the callback.
		config.set(Direction.NORTH, Mode.INPUT);
		assertEquals(0, dirty[0]);
		// cycle goes INPUT, OUTPUT, BOTH, NONE and back to INPUT, so four cycles plus the EAST
		// change make 5 callback runs.
		for (Mode expected : new Mode[]{Mode.OUTPUT, Mode.BOTH, Mode.NONE, Mode.INPUT}) {
			config.cycle(Direction.NORTH);
			assertEquals(expected, config.get(Direction.NORTH));
		}
		config.set(Direction.EAST, Mode.NONE);
		assertEquals(5, dirty[0]);
		// A null side or a null mode throws.
		assertThrows(IllegalArgumentException.class, () -> config.set(null, Mode.INPUT));
		assertThrows(IllegalArgumentException.class, () -> config.set(Direction.UP, null));

		CompoundTag tag = config.serializeNBT();
		assertEquals("none", tag.m_128461_("east"));
		assertEquals("input", tag.m_128461_("north"));
		// An unknown mode name for up loads as the new config's default, OUTPUT.
		tag.m_128359_("up", "sideways");
		SideConfig loaded = new SideConfig(Mode.OUTPUT, () -> dirty[0]++);
		loaded.deserializeNBT(tag);
		assertEquals(Mode.NONE, loaded.get(Direction.EAST));
		assertEquals(Mode.INPUT, loaded.get(Direction.NORTH));
		assertEquals(Mode.OUTPUT, loaded.get(Direction.UP));
		// An empty tag puts east back to the default OUTPUT, and neither load ran the callback,
		// which stays at 5.
		loaded.deserializeNBT(new CompoundTag());
		assertEquals(Mode.OUTPUT, loaded.get(Direction.EAST));
		assertEquals(5, dirty[0]);
	}
}
