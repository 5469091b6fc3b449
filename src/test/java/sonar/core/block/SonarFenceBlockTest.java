/*
 * Checks which neighbour states m_53329_ accepts for the stone fence and the dirt fence, running
 * the same cases for each. The cases are a brick fence of the same material, the other material's
 * fence, gates of both materials, a plain FenceBlock and a full reinforced block, with the boolean
 * argument and the direction varied as listed.
 */
package sonar.core.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import sonar.core.SonarContent;
import sonar.core.SonarCore;
import standin.Launcher;

class SonarFenceBlockTest {
	@Test
	void fencesJoinGatesAndTheirOwnKindOnly() throws ReflectiveOperationException {
		// This class has no @BeforeAll, so the mod is loaded inside the test.
		Launcher.load(SonarCore.class);
		SonarFenceBlock stone = (SonarFenceBlock) SonarContent.block("reinforcedstonefence");
		SonarFenceBlock dirt = (SonarFenceBlock) SonarContent.block("reinforceddirtfence");
		// A FenceBlock built directly here is not one of the mod's fences.
		BlockState otherFence = new FenceBlock(BlockBehaviour.Properties.m_284310_()).m_49966_();
		for (SonarFenceBlock fence : new SonarFenceBlock[]{stone, dirt}) {
			String kind = fence == stone ? "stone" : "dirt";
			// Each fence accepts its own material's brick fence but refuses the other material's
			// fence even with true, so fences join by material, not by set.
			assertTrue(fence.m_53329_(state("reinforced" + kind + "brickfence"), false, Direction.NORTH));
			assertFalse(fence.m_53329_(state(fence == stone ? "reinforceddirtfence" : "reinforcedstonefence"), true, Direction.NORTH));
			// Gates of either material are accepted from EAST or WEST with false, but the stone
			// gate from NORTH with true is refused.
			assertTrue(fence.m_53329_(state("reinforceddirtgate"), false, Direction.EAST));
			assertTrue(fence.m_53329_(state("reinforcedstonegate"), false, Direction.WEST));
			assertFalse(fence.m_53329_(state("reinforcedstonegate"), true, Direction.NORTH));
			assertFalse(fence.m_53329_(otherFence, true, Direction.NORTH));
			// A full reinforced block is accepted only when the boolean is true.
			assertTrue(fence.m_53329_(state("reinforcedstoneblock"), true, Direction.NORTH));
			assertFalse(fence.m_53329_(state("reinforcedstoneblock"), false, Direction.NORTH));
		}
	}

	private static BlockState state(String id) {
		return SonarContent.block(id).m_49966_();
	}
}
