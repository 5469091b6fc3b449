// Stand-in for the game's ServerPlayer: a Player that numbers the menus it opens.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private int containerCounter;

	/**
	 * Counts up without limit; the game wraps from 100 back to 1.
	 */
	public int nextContainerCounter() {
		return ++containerCounter;
	}
}
