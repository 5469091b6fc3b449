/*
 * Splits one int across two ContainerData indices so that values wider than 16 bits can be synced,
 * and joins the halves back together with get.
 */
package sonar.core.menu;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.world.inventory.ContainerData;

public final class IntDataSlots {

    private IntDataSlots() {}

    // Exposes one int as two 16-bit container data slots (low half at index 0, high half at index 1).
    public static ContainerData of(IntSupplier getter, IntConsumer setter) {
        return new ContainerData() {
            // The unsigned shift and mask pick one half: for 0x12345678, index 0 gives 0x5678 and
            // index 1 gives 0x1234.
            @Override public int m_6413_(int index) { check(index); return getter.getAsInt() >>> (index * 16) & 0xFFFF; }
            @Override public void m_8050_(int index, int value) {
                check(index);
                int shift = index * 16;
                // Read-modify-write clears only the addressed half and ORs in the low 16 bits of
                // value: 0x12345678 with index 1 set to 0xABCD becomes 0xABCD5678.
                setter.accept(getter.getAsInt() & ~(0xFFFF << shift) | (value & 0xFFFF) << shift);
            }
            @Override public int m_6499_() { return 2; }
            private void check(int index) { if (index < 0 || index > 1) throw new IndexOutOfBoundsException(index); }
        };
    }

    /**
     * A one-element array gives the lambdas a mutable cell to share; it starts at 0.
     */
    public static ContainerData buffer() { int[] value = {0}; return of(() -> value[0], next -> value[0] = next); }
    /**
     * The low half is masked and the high half is shifted into the top bits, which reverses the
     * split done by m_6413_.
     */
    public static int get(ContainerData pair) { return pair.m_6413_(0) & 0xFFFF | pair.m_6413_(1) << 16; }
}
