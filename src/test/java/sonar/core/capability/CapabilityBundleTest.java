/*
 * Checks that a CapabilityBundle hands out the item, energy and fluid handlers it was built with,
 * both for a null side and for a real side. Unknown capabilities, and capabilities given as null,
 * come back empty. The test then checks how invalidate and revive affect LazyOptionals that were
 * already handed out and those handed out afterwards.
 */
package sonar.core.capability;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class CapabilityBundleTest {
	@Test
	void handsOutItsHandlersOnEverySideUntilInvalidatedAndNewOnesOnRevive() {
		ItemStackHandler items = new ItemStackHandler(1);
		EnergyStorage energy = new EnergyStorage(10, 10, 10);
		FluidTank fluids = new FluidTank(10, fluid -> true);
		CapabilityBundle full = new CapabilityBundle(items, energy, fluids);
		// Null energy and fluid arguments leave the bundle without those capabilities.
		CapabilityBundle itemsOnly = new CapabilityBundle(items, null, null);
		// Null is the side-less query, and UP is a real side. Both must give the same handlers.
		for (Direction side : new Direction[]{null, Direction.UP}) {
			assertSame(items, full.get(ForgeCapabilities.ITEM_HANDLER, side).resolve().orElseThrow());
			assertSame(energy, full.get(ForgeCapabilities.ENERGY, side).resolve().orElseThrow());
			assertSame(fluids, full.get(ForgeCapabilities.FLUID_HANDLER, side).resolve().orElseThrow());
			// A freshly made Capability matches none of the three, so the result is empty.
			assertFalse(full.get(new Capability<Object>(), side).isPresent());
			assertFalse(itemsOnly.get(ForgeCapabilities.ENERGY, side).isPresent());
			assertFalse(itemsOnly.get(ForgeCapabilities.FLUID_HANDLER, side).isPresent());
		}

		// This optional is kept across invalidate to show that optionals already handed out go
		// empty, not only new queries.
		LazyOptional<IItemHandler> cached = full.get(ForgeCapabilities.ITEM_HANDLER, Direction.UP);
		full.invalidate();
		assertFalse(cached.isPresent());
		assertFalse(full.get(ForgeCapabilities.ENERGY, null).isPresent());
		// revive hands out new present optionals, and the optional cached before it stays empty.
		full.revive();
		LazyOptional<IItemHandler> revived = full.get(ForgeCapabilities.ITEM_HANDLER, Direction.UP);
		assertTrue(revived.isPresent());
		assertFalse(cached.isPresent());
		// A second revive without an invalidate still empties the optionals from the first revive,
		// and a new query is present again.
		full.revive();
		assertFalse(revived.isPresent());
		assertTrue(full.get(ForgeCapabilities.FLUID_HANDLER, null).isPresent());
	}
}
