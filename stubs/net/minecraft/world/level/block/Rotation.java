// Stand-in for the game's Rotation: turns horizontal sides clockwise by its quarter turns, leaves up and down.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction m_55954_(Direction side) {
		List<Direction> ring = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
		return side.y != 0 ? side : ring.get((ring.indexOf(side) + ordinal()) % 4);
	}
}
