// Stand-in for Forge's ItemStackHandler: a list of stacks with insert, extract, change callbacks and NBT.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundTag> {
	protected List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		validateSlotIndex(slot);
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		validateSlotIndex(slot);
		return stacks.get(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_()) {
			return ItemStack.f_41583_;
		}
		validateSlotIndex(slot);
		if (!isItemValid(slot, stack)) {
			return stack;
		}
		ItemStack existing = stacks.get(slot);
		int space = Math.min(getSlotLimit(slot), stack.m_41741_());
		if (!existing.m_41619_()) {
			if (!ItemStack.m_150942_(stack, existing)) {
				return stack;
			}
			space -= existing.m_41613_();
		}
		if (space <= 0) {
			return stack;
		}
		int moved = Math.min(space, stack.m_41613_());
		if (!simulate) {
			if (existing.m_41619_()) {
				// A stack that fits fully is stored as a copy here, where Forge's ItemStackHandler
				// stores the caller's stack object itself.
				stacks.set(slot, stack.m_255036_(moved));
			} else {
				existing.m_41769_(moved);
			}
			onContentsChanged(slot);
		}
		return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount <= 0) {
			return ItemStack.f_41583_;
		}
		validateSlotIndex(slot);
		ItemStack existing = stacks.get(slot);
		if (existing.m_41619_()) {
			return ItemStack.f_41583_;
		}
		int taken = Math.min(amount, Math.min(existing.m_41613_(), existing.m_41741_()));
		if (!simulate) {
			// Taking a whole slot returns a copy here, where Forge returns the stored stack object
			// itself.
			stacks.set(slot, taken == existing.m_41613_() ? ItemStack.f_41583_ : existing.m_255036_(existing.m_41613_() - taken));
			onContentsChanged(slot);
		}
		return existing.m_255036_(taken);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int slot = 0; slot < stacks.size(); slot++) {
			if (!stacks.get(slot).m_41619_()) {
				CompoundTag item = new CompoundTag();
				item.m_128405_("Slot", slot);
				items.add(stacks.get(slot).m_41739_(item));
			}
		}
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Items", items);
		tag.m_128405_("Size", stacks.size());
		return tag;
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		// Size is ignored and slots absent from Items keep their contents, where Forge resizes the
		// handler to Size and so clears every slot first.
		ListTag items = tag.m_128437_("Items", 10);
		for (int i = 0; i < items.size(); i++) {
			CompoundTag item = items.m_128728_(i);
			int slot = item.m_128451_("Slot");
			if (slot >= 0 && slot < stacks.size()) {
				stacks.set(slot, ItemStack.m_41712_(item));
			}
		}
		onLoad();
	}

	protected void validateSlotIndex(int slot) {
		Objects.checkIndex(slot, stacks.size());
	}

	protected void onLoad() {
	}

	protected void onContentsChanged(int slot) {
	}
}
