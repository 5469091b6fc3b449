// Stand-in for the game's FenceBlock: connectsTo joins fences, the sides of gates, and other blocks whose face toward it is sturdy.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class FenceBlock extends Block {
	public FenceBlock(Properties properties) {
		super(properties);
	}

	public boolean m_53329_(BlockState state, boolean sturdyFace, Direction side) {
		Block block = state.m_60734_();
		// Any fence joins here; the game's joins only fences of the same wooden or non-wooden
		// kind.
		return block instanceof FenceBlock || block instanceof FenceGateBlock && FenceGateBlock.m_53378_(state, side) || sturdyFace;
	}
}
