// Stand-in for the game's BlockBehaviour: the overridable block rules with their defaults, and Properties (engine settings, dropped).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	public BlockState m_7417_(BlockState state, Direction side, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
		return state;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) {
		return false;
	}

	public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
		// Always 0.2 here, where the game gives 0.2 only for a full-block collision shape and 1.0
		// otherwise.
		return 0.2F;
	}

	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		// Always false here, where the game checks the block's shape and fluid.
		return false;
	}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	public interface StateArgumentPredicate<A> {
		boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
	}

	public static class Properties {
		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_284180_(MapColor color) {
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60978_(float strength) {
			return this;
		}

		public Properties m_60918_(SoundType sound) {
			return this;
		}

		public Properties m_60955_() {
			return this;
		}

		public Properties m_60922_(StateArgumentPredicate<?> isValidSpawn) {
			return this;
		}

		public Properties m_60924_(StatePredicate isRedstoneConductor) {
			return this;
		}

		public Properties m_60960_(StatePredicate isSuffocating) {
			return this;
		}

		public Properties m_60971_(StatePredicate isViewBlocking) {
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> lightLevel) {
			return this;
		}
	}
}
