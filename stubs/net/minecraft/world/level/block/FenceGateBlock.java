// Stand-in for the game's FenceGateBlock: a block of a wood type with a horizontal facing, joined on its two sides.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
	public static final Property<Direction> FACING = new Property<>("facing") {
		@Override
		public List<Direction> getPossibleValues() {
			return List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
		}
	};

	public FenceGateBlock(Properties properties, WoodType type) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Adds only facing, where the game's gate also has open, powered and in_wall properties.
		builder.m_61104_(FACING);
	}

	public static boolean m_53378_(BlockState state, Direction side) {
		Direction facing = state.m_61143_(FACING);
		return side.y == 0 && (facing.x == 0) != (side.x == 0);
	}
}
