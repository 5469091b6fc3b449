// Stand-in for the game's player Inventory: the 36 main slots (0-8 hotbar, 9-35 main grid).
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
	public Inventory() {
		super(36);
	}
}
