// Stand-in for the game's AbstractContainerMenu: slots, container id, addSlot and moveItemStackTo; broadcastChanges has no client to send to.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;

	protected AbstractContainerMenu(MenuType<?> type, int id) {
		this.f_38840_ = id;
	}

	protected Slot m_38897_(Slot slot) {
		slot.index = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		// The first pass tops up stacks of the same item and tag, the second fills the first empty slot.
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int step = 0; step < end - start && !stack.m_41619_(); step++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - step : start + step);
				ItemStack held = slot.m_7993_();
				// The second pass does not ask the slot whether it may hold the item, as the
				// game's does.
				if (pass == 0 ? held.m_41619_() || !ItemStack.m_150942_(held, stack) : !held.m_41619_()) {
					continue;
				}
				int count = Math.min(stack.m_41613_(), slot.getMaxStackSize(stack) - held.m_41613_());
				if (count <= 0) {
					continue;
				}
				if (pass == 0) {
					held.m_41769_(count);
					slot.m_6654_();
				} else {
					slot.m_269060_(stack.m_255036_(count));
				}
				stack.m_41764_(stack.m_41613_() - count);
				moved = true;
				if (pass == 1) {
					break;
				}
			}
		}
		return moved;
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	public void m_38946_() {
	}
}
