// Stand-in for the game's Slot: one slot of a Container; it accepts any item, up to 64 and the item's own limit.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	public final int slot;
	public int index;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
	}

	public ItemStack m_7993_() {
		return container.getItem(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public boolean m_8010_(Player player) {
		return true;
	}

	public void m_269060_(ItemStack stack) {
		container.setItem(slot, stack);
		m_6654_();
	}

	public void m_6654_() {
		container.setChanged();
	}

	public void m_142406_(Player player, ItemStack stack) {
		m_6654_();
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(64, stack.m_41741_());
	}
}
