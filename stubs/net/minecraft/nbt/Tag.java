// Stand-in for the game's NBT Tag: a value with its type id (int 3, string 8, list 9, compound 10).
package net.minecraft.nbt;

public interface Tag {
	byte getId();

	Tag copy();
}
