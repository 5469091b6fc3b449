/*
 * Checks that the ENERGY capability of an ItemEnergyProvider keeps its amount in the stack's tag
 * under SonarEnergy. The amount is bounded by the capacity and by the per-call receive and extract
 * limits. Other capabilities are absent.
 */
package sonar.core.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

class ItemEnergyProviderTest {
	@Test
	void energyCapabilityKeepsTheStacksEnergyInItsTagWithinTheLimits() {
		ItemStack stack = new ItemStack(Items.f_42451_);
		// Capacity 100, at most 40 received and at most 25 extracted per call.
		ItemEnergyProvider provider = new ItemEnergyProvider(stack, 100, 40, 25);
		IEnergyStorage energy = provider.getCapability(ForgeCapabilities.ENERGY, Direction.UP).resolve().orElseThrow();
		// Offering 70 three times stores 40, 40, and then only the 20 left below 100. Extracting
		// 70 then gives 25, which leaves 75.
		assertEquals(40, energy.receiveEnergy(70, false));
		assertEquals(40, energy.receiveEnergy(70, false));
		assertEquals(20, energy.receiveEnergy(70, false));
		assertEquals(25, energy.extractEnergy(70, false));
		assertEquals(75, stack.m_41783_().m_128451_("SonarEnergy"));
		// A new provider on the same stack reads the same 75, so the amount lives in the stack's
		// tag.
		assertEquals(75, new ItemEnergyProvider(stack, 100, 40, 25).getCapability(ForgeCapabilities.ENERGY, null)
				.resolve().orElseThrow().getEnergyStored());
		assertEquals(100, energy.getMaxEnergyStored());
		// A tag value of 150, above capacity, reads back as 100.
		stack.m_41783_().m_128405_("SonarEnergy", 150);
		assertEquals(100, energy.getEnergyStored());
		assertFalse(provider.getCapability(ForgeCapabilities.ITEM_HANDLER, null).isPresent());
		assertFalse(provider.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).isPresent());
	}
}
