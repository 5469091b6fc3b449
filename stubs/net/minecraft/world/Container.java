// Stand-in for the game's Container: the slots a Slot reads and writes.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	void setChanged();
}
