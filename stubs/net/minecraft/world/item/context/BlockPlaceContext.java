// Stand-in for the game's BlockPlaceContext: the level and the clicked position.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
	private final Level level;
	private final BlockPos pos;

	public BlockPlaceContext(Level level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public Level m_43725_() {
		return level;
	}

	public BlockPos m_8083_() {
		return pos;
	}
}
