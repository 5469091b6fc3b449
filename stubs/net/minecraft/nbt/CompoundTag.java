// Stand-in for the game's CompoundTag: named tags with the int, string, tag and list accessors; equal when contents are.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new HashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
		return copy;
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.m_128679_(value));
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof NumericTag number ? number.m_7047_() : 0;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new StringTag(value));
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag string ? string.value() : "";
	}

	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == type) ? list : new ListTag();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag compound && compound.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
