package sonar.core.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fence that joins the sides of gates, its own kind of fence only if both are dirt or both are stone, and never
 * other fences.
 */
public final class SonarFenceBlock extends FenceBlock {

	private final boolean dirt;

	public SonarFenceBlock(BlockBehaviour.Properties properties, boolean dirt) {
		super(properties);
		this.dirt = dirt;
	}

	@Override
	public boolean m_53329_(BlockState state, boolean solid, Direction side) {
		Block block = state.m_60734_();
		// Checked before the generic FenceBlock branch because this class is itself a FenceBlock.
		if (block instanceof SonarFenceBlock fence) {
			return this.dirt == fence.dirt;
		} else if (block instanceof FenceGateBlock) {
			return FenceGateBlock.m_53378_(state, side);
		} else if (block instanceof FenceBlock) {
			return false;
		} else {
			// Other blocks fall back to the vanilla rule, such as solid faces.
			return super.m_53329_(state, solid, side);
		}
	}
}
