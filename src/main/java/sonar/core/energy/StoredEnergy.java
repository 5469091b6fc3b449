/*
 * Extends Forge's EnergyStorage with checked limits, a clamped setter and a dirty callback that
 * runs when setEnergy actually changes the amount. consume and generate move energy with no
 * per-call limit. receiveEnergy and extractEnergy first apply maxReceive and maxExtract and then
 * delegate to them. Saving writes one Energy int, and loading accepts either a compound or a bare
 * number.
 */
package sonar.core.energy;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.energy.EnergyStorage;

/** Persistent energy buffer with directional limits and dirty notifications. */
public class StoredEnergy extends EnergyStorage {
	private final Runnable dirty;

	public StoredEnergy(int capacity, int maxTransfer, Runnable dirty) {
		this(capacity, maxTransfer, maxTransfer, dirty);
	}

	public StoredEnergy(int capacity, int maxReceive, int maxExtract, Runnable dirty) {
		// Each limit is checked before the superclass stores it, and any negative value throws
		// IllegalArgumentException.
		super(nonNegative(capacity), nonNegative(maxReceive), nonNegative(maxExtract));
		this.dirty = Objects.requireNonNull(dirty, "dirty");
	}

	public StoredEnergy(int capacity, Runnable dirty) { this(capacity, capacity, dirty); }

	private static int nonNegative(int value) {
		if (value < 0) throw new IllegalArgumentException("Energy limits cannot be negative");
		return value;
	}

	public void setEnergy(int amount) {
		int next = Math.max(0, Math.min(capacity, amount));
		// Setting the current value again, or a value that clamps to it, does not run dirty.
		if (next != energy) { energy = next; dirty.run(); }
	}

	public int consume(int amount, boolean simulate) {
		int consumed = Math.min(energy, Math.max(0, amount));
		if (!simulate && consumed != 0) setEnergy(energy - consumed);
		return consumed;
	}

	public int consume(int amount) { return consume(amount, false); }

	public int generate(int amount, boolean simulate) {
		// With capacity 1000, energy 900 and maxReceive 200, receiveEnergy(500) is capped to 200,
		// then to the 100 of free space, leaving 1000 stored and returning 100.
		int generated = Math.min(capacity - energy, Math.max(0, amount));
		if (!simulate && generated != 0) setEnergy(energy + generated);
		return generated;
	}

	public int generate(int amount) { return generate(amount, false); }

	@Override public int receiveEnergy(int amount, boolean simulate) { return generate(Math.min(maxReceive, Math.max(0, amount)), simulate); }
	@Override public int extractEnergy(int amount, boolean simulate) { return consume(Math.min(maxExtract, Math.max(0, amount)), simulate); }

	@Override public CompoundTag serializeNBT() { CompoundTag tag = new CompoundTag(); tag.m_128405_("Energy", energy); return tag; }

	public void deserializeNBT(Tag tag) {
		int saved = tag instanceof CompoundTag compound ? compound.m_128451_("Energy") : tag instanceof NumericTag number ? number.m_7047_() : 0;
		// Loading sets the field directly and does not run dirty. Any other tag type loads as 0.
		energy = Math.max(0, Math.min(capacity, saved));
	}
}
