// Stand-in for Forge's EnergyStorage: energy bounded by capacity and transfer rates, saved as an int tag.
package net.minecraftforge.energy;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

public class EnergyStorage implements IEnergyStorage, INBTSerializable<Tag> {
	protected int energy;
	protected int capacity;
	protected int maxReceive;
	protected int maxExtract;

	public EnergyStorage(int capacity, int maxReceive, int maxExtract) {
		this.capacity = capacity;
		this.maxReceive = maxReceive;
		this.maxExtract = maxExtract;
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = canReceive() ? Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)) : 0;
		if (!simulate) {
			energy += received;
		}
		return received;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		int extracted = canExtract() ? Math.min(energy, Math.min(this.maxExtract, maxExtract)) : 0;
		if (!simulate) {
			energy -= extracted;
		}
		return extracted;
	}

	@Override
	public int getEnergyStored() {
		return energy;
	}

	@Override
	public int getMaxEnergyStored() {
		return capacity;
	}

	@Override
	public boolean canExtract() {
		return maxExtract > 0;
	}

	@Override
	public boolean canReceive() {
		return maxReceive > 0;
	}

	@Override
	public Tag serializeNBT() {
		return IntTag.m_128679_(energy);
	}

	@Override
	public void deserializeNBT(Tag nbt) {
		// A tag that is not an IntTag throws ClassCastException here, where Forge's EnergyStorage
		// throws IllegalArgumentException.
		energy = ((IntTag) nbt).m_7047_();
	}
}
