/*
 * Holds up to three handlers for one owner and hands them out as Forge capabilities through cached
 * lazy optionals. The constructor builds the optionals through revive. get picks one by comparing
 * the requested capability by identity. invalidate and revive let the owner drop old references
 * and issue fresh ones.
 */
package sonar.core.capability;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;

/** Item, energy and fluid capabilities of one owner; a {@link Nullable} null handler yields an empty optional. */
public final class CapabilityBundle {
	private final IItemHandler items;
	private final IEnergyStorage energy;
	private final IFluidHandler fluids;
	/**
	 * Replaced on each revive, so callers still holding an older optional see it invalidated.
	 */
	private LazyOptional<IItemHandler> itemCapability;
	private LazyOptional<IEnergyStorage> energyCapability;
	private LazyOptional<IFluidHandler> fluidCapability;

	public CapabilityBundle(@Nullable IItemHandler items, @Nullable IEnergyStorage energy, @Nullable IFluidHandler fluids) {
		this.items = items;
		this.energy = energy;
		this.fluids = fluids;
		revive();
	}

	/**
	 * The side is ignored, so every face gets the same handlers. Any capability other than the
	 * three yields an empty optional.
	 */
	public <T> LazyOptional<T> get(Capability<T> capability, @Nullable Direction side) {
		if (capability == ForgeCapabilities.ITEM_HANDLER) return itemCapability.cast();
		if (capability == ForgeCapabilities.ENERGY) return energyCapability.cast();
		if (capability == ForgeCapabilities.FLUID_HANDLER) return fluidCapability.cast();
		return LazyOptional.empty();
	}

	public void invalidate() {
		itemCapability.invalidate(); energyCapability.invalidate(); fluidCapability.invalidate();
	}

	/** Invalidates any previous optionals and builds new ones for the held handlers. */
	public void revive() {
		// On the first call, from the constructor, the optionals are still null, so this check
		// skips invalidation. The item field stands for all three because revive is the only place
		// that sets them.
		if (itemCapability != null) invalidate();
		itemCapability = items == null ? LazyOptional.empty() : LazyOptional.of(() -> items);
		energyCapability = energy == null ? LazyOptional.empty() : LazyOptional.of(() -> energy);
		fluidCapability = fluids == null ? LazyOptional.empty() : LazyOptional.of(() -> fluids);
	}
}
