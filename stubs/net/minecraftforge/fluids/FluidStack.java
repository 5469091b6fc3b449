// Stand-in for Forge's FluidStack: a fluid and an amount, saved as FluidName and Amount.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public boolean isEmpty() {
		return fluid == Fluids.EMPTY || amount <= 0;
	}

	public Fluid getFluid() {
		return isEmpty() ? Fluids.EMPTY : fluid;
	}

	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * This stub's stack has no NBT tag, so saving and loading never keep the "Tag" entry that
	 * Forge's FluidStack writes.
	 */
	public CompoundTag writeToNBT(CompoundTag tag) {
		tag.m_128359_("FluidName", String.valueOf(ForgeRegistries.FLUIDS.getKey(getFluid())));
		tag.m_128405_("Amount", amount);
		return tag;
	}

	public static FluidStack loadFluidStackFromNBT(CompoundTag tag) {
		Fluid fluid = tag == null ? null : ForgeRegistries.FLUIDS.get(new ResourceLocation(tag.m_128461_("FluidName")));
		return fluid == null ? EMPTY : new FluidStack(fluid, tag.m_128451_("Amount"));
	}
}
