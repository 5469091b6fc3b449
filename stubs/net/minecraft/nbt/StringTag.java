// Stand-in for the game's StringTag: a string value with value equality.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	@Override
	public byte getId() {
		return 8;
	}

	@Override
	public StringTag copy() {
		return this;
	}
}
