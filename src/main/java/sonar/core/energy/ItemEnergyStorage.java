/*
 * Keeps an energy count under a tag key on the stack itself, so the value travels with the stack
 * rather than with this object. Reads and writes both clamp to 0..capacity. Receive and extract
 * first cap a request by the per-call limit and then by what is stored or free.
 */
package sonar.core.energy;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

/** Energy storage kept in a stack's NBT tag. */
public final class ItemEnergyStorage implements IEnergyStorage {
	private final ItemStack stack;
	private final int capacity, maxReceive, maxExtract;
	private final String key;

	public ItemEnergyStorage(ItemStack stack, int capacity, int maxReceive, int maxExtract) {
		this(stack, capacity, maxReceive, maxExtract, "SonarEnergy");
	}

	public ItemEnergyStorage(ItemStack stack, int capacity, int maxReceive, int maxExtract, String key) {
		// Rejecting negative limits keeps canExtract, canReceive and the Math.min caps meaningful.
		if (capacity < 0 || maxReceive < 0 || maxExtract < 0) throw new IllegalArgumentException("Negative energy limits");
		this.stack = stack; this.capacity = capacity; this.maxReceive = maxReceive; this.maxExtract = maxExtract; this.key = key;
	}

	public int getEnergyStored() {
		// A saved value out of range, for example 1200 with capacity 1000, reads as 1000, and the
		// tag itself is not rewritten.
		return stack.m_41619_() || !stack.m_41782_() ? 0 : Math.max(0, Math.min(capacity, stack.m_41783_().m_128451_(key)));
	}

	public void setEnergy(int energy) {
		if (!stack.m_41619_()) stack.m_41784_().m_128405_(key, Math.max(0, Math.min(capacity, energy)));
	}

	public int consume(int amount, boolean simulate) {
		// A negative request becomes 0, so extractEnergy(-5) returns 0 and writes nothing.
		int energy = getEnergyStored(), consumed = Math.min(energy, Math.max(0, amount));
		if (!simulate && consumed > 0) setEnergy(energy - consumed);
		return consumed;
	}

	public int generate(int amount, boolean simulate) {
		if (stack.m_41619_()) return 0;
		// With capacity 1000, stored 950 and maxReceive 100, receiveEnergy(500) is capped to 100,
		// then to the 50 of free space, and returns 50.
		int energy = getEnergyStored(), generated = Math.min(capacity - energy, Math.max(0, amount));
		if (!simulate && generated > 0) setEnergy(energy + generated);
		return generated;
	}

	@Override public int receiveEnergy(int amount, boolean simulate) { return generate(Math.min(maxReceive, Math.max(0, amount)), simulate); }
	@Override public int extractEnergy(int amount, boolean simulate) { return consume(Math.min(maxExtract, Math.max(0, amount)), simulate); }
	@Override public int getMaxEnergyStored() { return capacity; }
	@Override public boolean canExtract() { return maxExtract > 0; }
	@Override public boolean canReceive() { return maxReceive > 0; }
}
