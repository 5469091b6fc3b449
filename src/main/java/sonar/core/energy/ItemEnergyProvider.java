/*
 * Attaches energy to an item stack by wrapping the stack in an ItemEnergyStorage. Capability
 * queries are answered with one lazy optional of that storage, created once in the constructor.
 * storage() returns the same object that capability users reach.
 */
package sonar.core.energy;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

/** Exposes a stack's stored energy as the Forge energy capability. */
public final class ItemEnergyProvider implements ICapabilityProvider {
	private final ItemEnergyStorage storage;
	private final LazyOptional<IEnergyStorage> capability;

	public ItemEnergyProvider(ItemStack stack, int capacity, int maxReceive, int maxExtract) {
		this.storage = new ItemEnergyStorage(stack, capacity, maxReceive, maxExtract);
		this.capability = LazyOptional.of(() -> storage);
	}

	public ItemEnergyStorage storage() {
		return storage;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> requested, @Nullable Direction side) {
		// Only the energy capability is served, and the side is ignored.
		return requested == ForgeCapabilities.ENERGY ? capability.cast() : LazyOptional.empty();
	}
}
