/*
 * Wraps Forge's FluidTank so that content changes notify the owner through a callback, and saves
 * and loads the tank through a CompoundTag. Loading keeps the stored fluid only if it is non-empty
 * and passes the validator, then clamps its amount to capacity.
 */
package sonar.core.fluids;

import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

/**
 * One-stack Forge fluid tank with NBT serialisation and dirty notification.
 */
public class PersistentFluidTank extends FluidTank implements INBTSerializable<CompoundTag> {
	private final Runnable dirty;

	public PersistentFluidTank(int capacity, Runnable dirty) {
		this(capacity, fluid -> true, dirty);
	}

	public PersistentFluidTank(int capacity, Predicate<FluidStack> validator, Runnable dirty) {
		super(capacity, validator);
		// Java requires super to come first, so this check runs after the parent has already
		// received the capacity.
		if (capacity < 0) throw new IllegalArgumentException("Negative tank capacity");
		this.dirty = Objects.requireNonNull(dirty, "dirty");
	}

	@Override
	protected void onContentsChanged() {
		dirty.run();
	}

	@Override
	public CompoundTag serializeNBT() {
		return writeToNBT(new CompoundTag());
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		FluidStack loaded = FluidStack.loadFluidStackFromNBT(tag);
		// An empty or now-rejected fluid empties the tank instead of keeping its old contents, and
		// dirty is not run here.
		if (loaded.isEmpty() || !isFluidValid(loaded)) {
			fluid = FluidStack.EMPTY;
			return;
		}
		// With capacity 1000, a saved amount of 1500 loads as 1000.
		loaded.setAmount(Math.min(capacity, Math.max(0, loaded.getAmount())));
		fluid = loaded;
	}
}
