/*
 * Checks that a SidedInventory shows only the chosen handler slots, in the given order. Inserting
 * and extracting work only where the matching predicate accepts the underlying slot index.
 * Out-of-range indices and bad slot lists are refused.
 */
package sonar.core.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class SidedInventoryTest {
	@Test
	void showsTheChosenSlotsInOrderWithInsertAndExtractGatedPerUnderlyingSlot() {
		ItemStackHandler handler = new ItemStackHandler(4);
		handler.setStackInSlot(1, new ItemStack(Items.f_42415_, 5));
		handler.setStackInSlot(3, new ItemStack(Items.f_41905_, 7));
		int[] slots = {3, 1};
		// View slot 0 is handler slot 3 and view slot 1 is handler slot 1. Inserts are allowed
		// only into slot 3 and extracts only from slot 1.
		SidedInventory sided = new SidedInventory(handler, slots, slot -> slot == 3, slot -> slot == 1);
		// After the caller's array changes, view slot 0 still maps to handler slot 3.
		slots[0] = 0;
		assertEquals(2, sided.getSlots());
		assertSame(handler.getStackInSlot(3), sided.getStackInSlot(0));

		// Inserting 2 through view slot 0 merges into handler slot 3, going from 7 to 9, and
		// leaves nothing. View slot 1 refuses the insert and returns the very stack that was
		// passed in.
		assertTrue(sided.insertItem(0, new ItemStack(Items.f_41905_, 2), false).m_41619_());
		assertEquals(9, handler.getStackInSlot(3).m_41613_());
		ItemStack refused = new ItemStack(Items.f_42415_, 2);
		assertSame(refused, sided.insertItem(1, refused, false));
		assertEquals(5, handler.getStackInSlot(1).m_41613_());
		assertFalse(sided.isItemValid(1, refused));

		// View slot 0 gives nothing because handler slot 3 is not extractable. View slot 1 gives 2
		// of its 5 and leaves 3.
		assertTrue(sided.extractItem(0, 1, false).m_41619_());
		assertEquals(9, handler.getStackInSlot(3).m_41613_());
		assertEquals(2, sided.extractItem(1, 2, false).m_41613_());
		assertEquals(3, handler.getStackInSlot(1).m_41613_());

		// Indices 2 and -1 fall outside the two view slots. A repeated slot, or slot 4 of a
		// four-slot handler, makes the constructor throw.
		assertThrows(IndexOutOfBoundsException.class, () -> sided.getStackInSlot(2));
		assertThrows(IndexOutOfBoundsException.class, () -> sided.insertItem(-1, refused, true));
		assertThrows(IllegalArgumentException.class, () -> new SidedInventory(handler, new int[]{1, 1}, slot -> true, slot -> true));
		assertThrows(IllegalArgumentException.class, () -> new SidedInventory(handler, new int[]{4}, slot -> true, slot -> true));
	}
}
