/*
 * Tracks an input/output mode for each Direction, starting all at a default, runs a dirty callback
 * when set changes a mode, and saves modes to NBT as lowercase names.
 */
package sonar.core.util;

import java.util.EnumMap;
import java.util.Locale;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public final class SideConfig implements INBTSerializable<CompoundTag> {
	public enum Mode {
		INPUT, OUTPUT, BOTH, NONE;

		public boolean input() {
			return this == INPUT || this == BOTH;
		}

		public boolean output() {
			return this == OUTPUT || this == BOTH;
		}
	}

	private final EnumMap<Direction, Mode> sides = new EnumMap<>(Direction.class);
	private final Mode defaultMode;
	private final Runnable dirty;

	public SideConfig(Mode defaultMode, Runnable dirty) {
		this.defaultMode = defaultMode;
		this.dirty = dirty;
		for (Direction side : Direction.values()) sides.put(side, defaultMode);
	}

	public Mode get(Direction side) {
		// A null side is never stored and reads as BOTH.
		return side == null ? Mode.BOTH : sides.get(side);
	}

	public void set(Direction side, Mode mode) {
		if (side == null || mode == null) throw new IllegalArgumentException("Side and mode are required");
		// put returns the previous mode, so the callback runs only on a real change.
		if (sides.put(side, mode) != mode) dirty.run();
	}

	public void cycle(Direction side) {
		set(side, Mode.values()[(get(side).ordinal() + 1) % Mode.values().length]);
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		// Locale.ROOT keeps this in step with the ROOT uppercasing in deserializeNBT.
		sides.forEach((side, mode) -> tag.m_128359_(side.m_122433_(), mode.name().toLowerCase(Locale.ROOT)));
		return tag;
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		for (Direction side : Direction.values()) {
			Mode mode;
			try {
				mode = Mode.valueOf(tag.m_128461_(side.m_122433_()).toUpperCase(Locale.ROOT));
			} catch (IllegalArgumentException invalid) {
				// An unrecognised name falls back to the default instead of failing the load.
				mode = defaultMode;
			}
			// Writes the map directly, so loading never runs the dirty callback.
			sides.put(side, mode);
		}
	}
}
