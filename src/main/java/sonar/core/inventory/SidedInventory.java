/*
 * Presents a chosen subset of another IItemHandler's slots as a handler of its own, numbered
 * 0..n-1 in the order given. Each call maps the view index to the underlying slot through the
 * slots array. Insertion and extraction are then gated by predicates that are tested on the
 * underlying slot number. The constructor rejects duplicate or out-of-range slots up front, so
 * every mapped index is valid on the wrapped handler.
 */
package sonar.core.inventory;

import java.util.Arrays;
import java.util.function.IntPredicate;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public final class SidedInventory implements IItemHandler {

    private final IItemHandler inventory;
    /**
     * slots[i] is the underlying slot for view index i; cloning keeps later edits to the caller's
     * array from changing the mapping.
     */
    private final int[] slots;
    /**
     * Both predicates receive the underlying slot number, not the view index.
     */
    private final IntPredicate insert;
    private final IntPredicate extract;

    public SidedInventory(IItemHandler inventory, int[] slots, IntPredicate insert, IntPredicate extract) {
        this.inventory = inventory;
        this.slots = slots.clone();
        // Counting distinct values catches repeats: {2, 5, 2} has 2 distinct values against a
        // length of 3, so it throws.
        if (Arrays.stream(this.slots).distinct().count() != this.slots.length) throw new IllegalArgumentException("Duplicate slots");
        for (int slot : this.slots) if (slot < 0 || slot >= inventory.getSlots()) throw new IllegalArgumentException("Invalid slot " + slot);
        this.insert = insert;
        this.extract = extract;
    }

    @Override public int getSlots() { return slots.length; }
    /**
     * View indices outside 0..slots.length-1 throw here instead of reaching an unrelated
     * underlying slot.
     */
    private int mapped(int slot) { if (slot < 0 || slot >= slots.length) throw new IndexOutOfBoundsException(slot); return slots[slot]; }
    @Override public ItemStack getStackInSlot(int slot) { return inventory.getStackInSlot(mapped(slot)); }
    @Override public int getSlotLimit(int slot) { return inventory.getSlotLimit(mapped(slot)); }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return insert.test(mapped(slot)) && inventory.isItemValid(mapped(slot), stack); }
    /**
     * A refused insert hands back the whole input stack, meaning nothing was inserted.
     */
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { int actual = mapped(slot); return insert.test(actual) ? inventory.insertItem(actual, stack, simulate) : stack; }
    /**
     * A refused extract returns ItemStack.f_41583_ without calling the wrapped handler.
     */
    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { int actual = mapped(slot); return extract.test(actual) ? inventory.extractItem(actual, amount, simulate) : ItemStack.f_41583_; }
}
