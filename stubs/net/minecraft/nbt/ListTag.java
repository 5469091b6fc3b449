// Stand-in for the game's ListTag: a list of tags with getCompound.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Tags of mixed types are accepted here; the game's ListTag throws on a type mismatch.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte getId() {
		return 9;
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		forEach(tag -> copy.add(tag.copy()));
		return copy;
	}

	public CompoundTag m_128728_(int index) {
		return index >= 0 && index < size() && get(index) instanceof CompoundTag compound ? compound : new CompoundTag();
	}
}
