// Stand-in for the game's Level: block states by position, air elsewhere; setting a block runs the neighbours' updateShape toward it.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, AIR);
	}

	/**
	 * Takes no flags, unlike the game's setBlock, and only stores the state and reruns updateShape
	 * on stored neighbours.
	 */
	public void setBlock(BlockPos pos, BlockState state) {
		states.put(pos, state);
		for (Direction side : Direction.values()) {
			BlockPos neighbourPos = pos.m_121945_(side);
			BlockState neighbour = states.get(neighbourPos);
			if (neighbour != null) {
				states.put(neighbourPos, neighbour.m_60734_().m_7417_(neighbour, side.opposite(), state, this, neighbourPos, pos));
			}
		}
	}
}
