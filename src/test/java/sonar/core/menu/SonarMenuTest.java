/*
 * Drives MachineMenu against a ServerPlayer's inventory to check the layout of SonarMenu's player
 * slots and the moves made by m_7648_. Machine stacks go to the player inventory and player stacks
 * go to the machine. The main grid and the hotbar fall back to each other, and nothing moves for
 * empty slots, out-of-range indices or a menu without player slots. Each test builds a new menu on
 * the same inventory.
 */
package sonar.core.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class SonarMenuTest {
	private final ServerPlayer player = new ServerPlayer();
	private final Inventory inventory = player.m_150109_();

	@Test
	void addsTheMainGridThenTheHotbarOnce() {
		MachineMenu menu = new MachineMenu(1, inventory);
		// 2 machine slots plus 36 player slots.
		assertEquals(38, menu.f_38839_.size());
		for (int i = 0; i < 36; i++) {
			assertSame(inventory, menu.f_38839_.get(2 + i).container);
			// Menu indices 2 to 28 hold inventory slots 9 to 35, and 29 to 37 hold slots 0 to 8.
			// For example, i = 27 is menu index 29, which is inventory slot 0.
			assertEquals(i < 27 ? i + 9 : i - 27, menu.f_38839_.get(2 + i).slot);
		}
		assertThrows(IllegalStateException.class, () -> menu.addPlayerInventoryAgain(inventory));
	}

	@Test
	void shiftClickMovesMachineStacksToThePlayerFromTheEndAndPlayerStacksToTheMachine() {
		MachineMenu menu = new MachineMenu(1, inventory);
		// Moving the 10 from machine slot 0 first tops up the matching 60 in inventory slot 9 by
		// 4. The other 6 go to inventory slot 8, the last menu slot, so empty slots are filled
		// from the end.
		inventory.setItem(9, new ItemStack(Items.f_41905_, 60));
		menu.machine.setItem(0, new ItemStack(Items.f_41905_, 10));
		assertEquals(10, menu.m_7648_(player, 0).m_41613_());
		assertTrue(menu.machine.getItem(0).m_41619_());
		assertEquals(64, inventory.getItem(9).m_41613_());
		assertEquals(6, inventory.getItem(8).m_41613_());

		// Inventory slot 20 is menu index 2 + 11, and its 5 go into machine slot 0.
		inventory.setItem(20, new ItemStack(Items.f_42329_, 5));
		assertEquals(5, menu.m_7648_(player, 2 + 11).m_41613_());
		assertEquals(5, menu.machine.getItem(0).m_41613_());
		assertTrue(inventory.getItem(20).m_41619_());
	}

	@Test
	void shiftClickFallsBackBetweenMainGridAndHotbarAndKeepsWhatDoesNotFit() {
		MachineMenu menu = new MachineMenu(1, inventory);
		// Machine slot 1 holds another item, so moves into the machine can only use slot 0, which
		// has room for 4.
		menu.machine.setItem(0, new ItemStack(Items.f_42329_, 60));
		menu.machine.setItem(1, new ItemStack(Items.f_42383_));
		inventory.setItem(9, new ItemStack(Items.f_42415_, 3));
		// A stack the machine cannot take moves from the main grid (menu 2, inventory 9) to hotbar
		// slot 0. From the hotbar (menu 29) it moves back to main grid slot 9.
		assertEquals(3, menu.m_7648_(player, 2).m_41613_());
		assertEquals(3, inventory.getItem(0).m_41613_());
		assertEquals(3, menu.m_7648_(player, 29).m_41613_());
		assertEquals(3, inventory.getItem(9).m_41613_());

		inventory.setItem(10, new ItemStack(Items.f_42329_, 10));
		// Inventory slot 10 is menu index 3. Only 4 fit into machine slot 0, bringing it to 64,
		// and the other 6 stay in slot 10.
		assertEquals(10, menu.m_7648_(player, 3).m_41613_());
		assertEquals(64, menu.machine.getItem(0).m_41613_());
		assertEquals(6, inventory.getItem(10).m_41613_());

		for (int slot = 0; slot < 9; slot++) {
			inventory.setItem(slot, new ItemStack(Items.f_42383_));
		}
		// With machine slot 0 full and every hotbar slot taken, nothing moves, so an empty stack
		// comes back.
		assertTrue(menu.m_7648_(player, 3).m_41619_());
		assertEquals(6, inventory.getItem(10).m_41613_());
	}

	@Test
	void shiftClickDoesNothingWithoutASourceOrBeforeThePlayerInventory() {
		MachineMenu menu = new MachineMenu(1, inventory);
		// Menu 0 is an empty machine slot, and -1 and 38 lie outside the 38 slots, so each gives
		// an empty stack.
		assertTrue(menu.m_7648_(player, 0).m_41619_());
		assertTrue(menu.m_7648_(player, -1).m_41619_());
		assertTrue(menu.m_7648_(player, 38).m_41619_());

		// Without player slots a machine stack has nowhere to go, so it stays at 1.
		MachineMenu machineOnly = new MachineMenu(1, null);
		machineOnly.machine.setItem(0, new ItemStack(Items.f_41905_));
		assertTrue(machineOnly.m_7648_(player, 0).m_41619_());
		assertEquals(1, machineOnly.machine.getItem(0).m_41613_());
	}
}
