// Stand-in for the game's Player: its open menu (its own inventory menu, id 0, at first), health, spectator mode and inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public abstract class Player {
	public float health = 20.0F;
	public boolean spectator;
	private final Inventory inventory = new Inventory();
	public AbstractContainerMenu f_36096_ = new AbstractContainerMenu(null, 0) {
		@Override
		public ItemStack m_7648_(Player player, int index) {
			return ItemStack.f_41583_;
		}

		@Override
		public boolean m_6875_(Player player) {
			return true;
		}
	};

	public boolean m_6084_() {
		return health > 0.0F;
	}

	public boolean m_5833_() {
		return spectator;
	}

	public Inventory m_150109_() {
		return inventory;
	}
}
