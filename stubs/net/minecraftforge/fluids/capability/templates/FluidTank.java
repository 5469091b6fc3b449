// Stand-in for Forge's FluidTank: one fluid up to a capacity, with a validator; onContentsChanged after each executed change.
package net.minecraftforge.fluids.capability.templates;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
	private final Predicate<FluidStack> validator;
	protected FluidStack fluid = FluidStack.EMPTY;
	protected int capacity;

	public FluidTank(int capacity, Predicate<FluidStack> validator) {
		this.capacity = capacity;
		this.validator = validator;
	}

	public boolean isFluidValid(FluidStack stack) {
		return validator.test(stack);
	}

	public int getFluidAmount() {
		return fluid.getAmount();
	}

	public boolean isEmpty() {
		return fluid.isEmpty();
	}

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		// Only the fluid is compared here, where Forge's FluidTank uses isFluidEqual, which also
		// compares the stacks' NBT tags.
		if (resource.isEmpty() || !isFluidValid(resource) || !fluid.isEmpty() && fluid.getFluid() != resource.getFluid()) {
			return 0;
		}
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if (action == FluidAction.EXECUTE && filled > 0) {
			fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
			onContentsChanged();
		}
		return filled;
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		int drained = Math.min(fluid.getAmount(), maxDrain);
		if (drained <= 0) {
			return FluidStack.EMPTY;
		}
		FluidStack stack = new FluidStack(fluid.getFluid(), drained);
		if (action == FluidAction.EXECUTE) {
			fluid = new FluidStack(fluid.getFluid(), fluid.getAmount() - drained);
			onContentsChanged();
		}
		return stack;
	}

	public CompoundTag writeToNBT(CompoundTag tag) {
		return fluid.writeToNBT(tag);
	}

	protected void onContentsChanged() {
	}
}
