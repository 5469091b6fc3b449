/*
 * Blocks whose state carries six boolean side flags, each true when the block on that side shares
 * a connection code. connects compares both blocks' codes. m_5573_ and m_7417_ recompute flags
 * through connects. Rotation and mirroring move only the four horizontal flags. Glass also reuses
 * connects in m_6104_.
 */
package sonar.core.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import sonar.core.api.blocks.IConnectedBlock;
import sonar.core.api.blocks.IStableBlock;
import sonar.core.api.blocks.IStableGlass;

public class ConnectedBlock extends Block implements IConnectedBlock, IStableBlock {

	public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
	public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
	public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
	public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
	public static final BooleanProperty UP = BooleanProperty.m_61465_("up");
	public static final BooleanProperty DOWN = BooleanProperty.m_61465_("down");

	/**
	 * Single code that getConnections reports; equal codes are the only way two blocks join.
	 */
	private final int connection;

	public ConnectedBlock(BlockBehaviour.Properties properties, int connection) {
		super(properties);
		this.connection = connection;
		// All six flags start false; m_5573_ overwrites every flag anyway.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(NORTH, false).m_61124_(EAST, false).m_61124_(SOUTH, false).m_61124_(WEST, false)
				.m_61124_(UP, false).m_61124_(DOWN, false));
	}

	public static BooleanProperty property(Direction side) {
		return switch (side) {
			case NORTH -> NORTH;
			case EAST -> EAST;
			case SOUTH -> SOUTH;
			case WEST -> WEST;
			case UP -> UP;
			case DOWN -> DOWN;
		};
	}

	/**
	 * Returns true if any of our codes equals any of the neighbour's; a neighbour without
	 * IConnectedBlock gives false. For example, codes 102 and 202 differ, so the result is false.
	 */
	public boolean connects(BlockState neighbor) {
		if (neighbor.m_60734_() instanceof IConnectedBlock other) {
			for (int ours : this.getConnections()) {
				for (int theirs : other.getConnections()) {
					if (ours == theirs) {
						return true;
					}
				}
			}
		}

		return false;
	}

	@Override
	public int[] getConnections() {
		// A fresh one-element array on each call, so callers cannot change the stored code.
		return new int[]{this.connection};
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		BlockState state = this.m_49966_();
		// For each of the six directions, checks the block one step from m_8083_ toward that side.
		for (Direction side : Direction.values()) {
			state = state.m_61124_(property(side),
					this.connects(context.m_43725_().m_8055_(context.m_8083_().m_121945_(side))));
		}

		return state;
	}

	public BlockState m_7417_(BlockState state, Direction side, BlockState neighbor, LevelAccessor level, BlockPos pos,
							  BlockPos neighborPos) {
		// Only the flag for the reported side changes; the other five keep their values.
		return state.m_61124_(property(side), this.connects(neighbor));
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		BlockState result = state;
		for (Direction side : Direction.Plane.HORIZONTAL) {
			// Reads from the untouched state but writes into result, so a flag already moved can't
			// be read back and moved twice. Up and down are left unchanged.
			result = result.m_61124_(property(rotation.m_55954_(side)), state.m_61143_(property(side)));
		}

		return result;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		BlockState result = state;
		for (Direction side : Direction.Plane.HORIZONTAL) {
			result = result.m_61124_(property(mirror.m_54848_(side)), state.m_61143_(property(side)));
		}

		return result;
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(NORTH, EAST, SOUTH, WEST, UP, DOWN);
	}

	public static final class Glass extends ConnectedBlock implements IStableGlass {
		public Glass(BlockBehaviour.Properties properties, int connection) {
			super(properties, connection);
		}

		@Override
		public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) {
			// A matching neighbour counts as true; otherwise the decision falls back to the
			// parent's.
			return this.connects(adjacent) || super.m_6104_(state, adjacent, side);
		}

		public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
			return 1.0F;
		}

		public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
			return true;
		}
	}
}
