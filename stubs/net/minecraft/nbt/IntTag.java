// Stand-in for the game's IntTag: an int value with value equality.
package net.minecraft.nbt;

public final class IntTag extends NumericTag {
	private final int value;

	private IntTag(int value) {
		this.value = value;
	}

	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	@Override
	public int m_7047_() {
		return value;
	}

	@Override
	public byte getId() {
		return 3;
	}

	@Override
	public IntTag copy() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntTag tag && tag.value == value;
	}

	@Override
	public int hashCode() {
		return value;
	}
}
