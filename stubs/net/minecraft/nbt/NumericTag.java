// Stand-in for the game's NumericTag: getAsInt.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract int m_7047_();
}
