// Stand-in for the game's Mirror: LEFT_RIGHT swaps north and south, FRONT_BACK east and west.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Direction m_54848_(Direction side) {
		return this == LEFT_RIGHT && side.z != 0 || this == FRONT_BACK && side.x != 0 ? side.opposite() : side;
	}
}
