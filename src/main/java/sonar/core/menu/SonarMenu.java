/*
 * Base container menu that records where the player inventory starts and uses that boundary for
 * shift-click transfers. Stacks leave machine slots for the player slots. Player stacks try the
 * machine slots first, then move between the main inventory and the hotbar. addPlayerInventory may
 * run only once, and every slot added before it counts as a machine slot. Until it runs, m_7648_
 * moves nothing.
 */
package sonar.core.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class SonarMenu extends AbstractContainerMenu {

    /**
     * Index of the first player slot, which also equals the number of machine slots; -1 means the
     * player inventory is not added yet.
     */
    private int machineSlots = -1;

    protected SonarMenu(MenuType<?> type, int id) {
        super(type, id);
    }

    protected final void addPlayerInventory(Inventory inventory, int x, int y) {
        if (machineSlots != -1) throw new IllegalStateException("Player inventory already added");
        machineSlots = f_38839_.size();
        // Main inventory rows use inventory indices 9..35 (col + row * 9 + 9), with 18-pixel
        // spacing.
        for (int row = 0; row < 3; row++) for (int col = 0; col < 9; col++)
            m_38897_(new Slot(inventory, col + row * 9 + 9, x + col * 18, y + row * 18));
        // Hotbar indices 0..8 sit at y + 58, four pixels below the third row, which ends at y +
        // 54.
        for (int col = 0; col < 9; col++) m_38897_(new Slot(inventory, col, x + col * 18, y + 58));
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns f_41583_ before the player inventory exists or for an out-of-range index.
        if (machineSlots < 0 || index < 0 || index >= f_38839_.size()) return ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_() || !slot.m_8010_(player)) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        if (index < machineSlots) {
            // Machine-slot stacks go to the whole player range; this is the only call that passes
            // true.
            if (!m_38903_(stack, machineSlots, f_38839_.size(), true)) return ItemStack.f_41583_;
        } else if (!m_38903_(stack, 0, machineSlots, false)) {
            // The hotbar starts 27 slots after the machine slots: with 5 machine slots, the main
            // inventory is 5..31 and the hotbar 32..40.
            int hotbar = machineSlots + 27;
            // When the machine slots take nothing, a main-inventory stack goes to the hotbar and a
            // hotbar stack goes to the main inventory.
            if (index < hotbar ? !m_38903_(stack, hotbar, f_38839_.size(), false) : !m_38903_(stack, machineSlots, hotbar, false))
                return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) slot.m_269060_(ItemStack.f_41583_);
        else slot.m_6654_();
        // An unchanged count compared with the earlier copy means nothing moved, so f_41583_ is
        // returned and m_142406_ is not called.
        if (stack.m_41613_() == original.m_41613_()) return ItemStack.f_41583_;
        slot.m_142406_(player, stack);
        // Returns the copy taken before the move.
        return original;
    }
}
