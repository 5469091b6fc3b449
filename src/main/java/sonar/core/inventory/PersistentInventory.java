/*
 * Wraps an ItemStackHandler so that every content change runs the supplied dirty callback, except
 * while deserializeNBT is rebuilding the slots. Loading sets a flag and empties every slot. It
 * then places each entry of the "Items" list at its "Slot" index, caps the count, and calls
 * onLoad. A finally block clears the flag, even when reading throws.
 */
package sonar.core.inventory;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class PersistentInventory extends ItemStackHandler {

    /**
     * Never null; the constructor rejects null.
     */
    private final Runnable dirty;
    /**
     * True only inside deserializeNBT, so the slot writes and onLoad during loading do not trigger
     * dirty.
     */
    private boolean loading;

    public PersistentInventory(int size, Runnable dirty) {
        super(size);
        this.dirty = Objects.requireNonNull(dirty, "dirty");
    }

    @Override
    protected void onContentsChanged(int slot) {
        if (!loading) dirty.run();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        loading = true;
        try {
            // Resetting every slot first means slots missing from the list end up as f_41583_
            // instead of keeping their old stacks.
            for (int i = 0; i < getSlots(); i++) stacks.set(i, ItemStack.f_41583_);
            ListTag list = nbt.m_128437_("Items", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag entry = list.m_128728_(i);
                int slot = entry.m_128451_("Slot");
                // Entries with an out-of-range Slot are skipped silently: with 9 slots, Slot 9 or
                // -1 is dropped.
                if (slot >= 0 && slot < getSlots()) {
                    ItemStack stack = ItemStack.m_41712_(entry);
                    // Caps the count at the smallest of the stored count, getSlotLimit(slot) and
                    // m_41741_(), so stored 100, limit 64 and 16 give 16.
                    if (!stack.m_41619_()) stack.m_41764_(Math.min(stack.m_41613_(), Math.min(getSlotLimit(slot), stack.m_41741_())));
                    stacks.set(slot, stack);
                }
            }
            onLoad();
        } finally {
            loading = false;
        }
    }
}
