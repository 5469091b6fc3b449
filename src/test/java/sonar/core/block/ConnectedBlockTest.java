/*
 * Places blocks through each block's m_5573_ into an empty Level around CENTER, then reads back
 * which of ConnectedBlock's six side properties are set. The first test shows that a stable stone
 * joins only a neighbour with the same id, and that its flags follow changes to its neighbours. It
 * also shows that rotating and mirroring move the flags. The second test shows that stable glass
 * joins, and hides its face, only toward the same glass id.
 */
package sonar.core.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sonar.core.SonarContent;
import sonar.core.SonarCore;
import standin.Launcher;

class ConnectedBlockTest {
	/**
	 * Every placement is at CENTER or one step from it.
	 */
	private static final BlockPos CENTER = new BlockPos(0, 64, 0);

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		Launcher.load(SonarCore.class);
	}

	@Test
	void stableStoneJoinsOnlySameTextureAndColourAndFollowsItsNeighbours() {
		// The neighbours are the same id to the east, another colour to the west, another texture
		// to the north, glass to the south and a reinforced block above, so only east should join.
		Level level = new Level();
		place(level, Direction.EAST, "stablestone_red");
		place(level, Direction.WEST, "stablestone_blue");
		place(level, Direction.NORTH, "stablestonerimmed_red");
		place(level, Direction.SOUTH, "stableglass");
		place(level, Direction.UP, "reinforcedstoneblock");
		place(level, null, "stablestone_red");
		assertSides(level.m_8055_(CENTER), Direction.EAST);
		// Placing the centre also sets WEST on the east neighbour, so a join shows on both blocks.
		assertTrue(level.m_8055_(CENTER.m_121945_(Direction.EAST)).m_61143_(ConnectedBlock.WEST));

		// The centre is not placed again. Its flags change as its neighbours are replaced, so it
		// now joins west and down and has dropped east.
		place(level, Direction.EAST, "stablestone_blue");
		place(level, Direction.WEST, "stablestone_red");
		place(level, Direction.DOWN, "stablestone_red");
		assertSides(level.m_8055_(CENTER), Direction.WEST, Direction.DOWN);

		Block block = SonarContent.block("stablestone_red");
		// With NORTH and UP set, a clockwise quarter turn moves north to east, a counter-clockwise
		// turn moves it to west, and LEFT_RIGHT mirrors it to south. UP stays set in all three
		// cases.
		BlockState northUp = block.m_49966_().m_61124_(ConnectedBlock.NORTH, true).m_61124_(ConnectedBlock.UP, true);
		assertSides(block.m_6843_(northUp, Rotation.CLOCKWISE_90), Direction.EAST, Direction.UP);
		assertSides(block.m_6843_(northUp, Rotation.COUNTERCLOCKWISE_90), Direction.WEST, Direction.UP);
		assertSides(block.m_6943_(northUp, Mirror.LEFT_RIGHT), Direction.SOUTH, Direction.UP);
		BlockState east = block.m_49966_().m_61124_(ConnectedBlock.EAST, true);
		// FRONT_BACK swaps east to west, while LEFT_RIGHT leaves east where it is.
		assertSides(block.m_6943_(east, Mirror.FRONT_BACK), Direction.WEST);
		assertSides(block.m_6943_(east, Mirror.LEFT_RIGHT), Direction.EAST);
	}

	@Test
	void stableGlassJoinsAndHidesFacesOnlyTowardTheSameGlass() {
		Level level = new Level();
		place(level, Direction.EAST, "stableglass");
		place(level, Direction.WEST, "clearstableglass");
		place(level, Direction.NORTH, "stablestone_normal");
		place(level, null, "stableglass");
		BlockState state = level.m_8055_(CENTER);
		assertSides(state, Direction.EAST);

		Block glass = SonarContent.block("stableglass");
		// m_6104_ toward EAST is true only against another stableglass state. Each assertion
		// carries the id as its message.
		Map<String, Boolean> hidden = Map.of("stableglass", true, "clearstableglass", false, "stablestone_normal", false);
		hidden.forEach((id, hides) -> assertEquals(hides, glass.m_6104_(state, SonarContent.block(id).m_49966_(), Direction.EAST), id));
		assertEquals(1.0F, glass.m_7749_(state, level, CENTER));
		assertTrue(glass.m_7420_(state, level, CENTER));
	}

	/**
	 * A null side means CENTER itself. The state comes from m_5573_ with a context at that
	 * position, so it can read the neighbours already in the level.
	 */
	private static void place(Level level, Direction side, String id) {
		BlockPos pos = side == null ? CENTER : CENTER.m_121945_(side);
		level.setBlock(pos, SonarContent.block(id).m_5573_(new BlockPlaceContext(level, pos)));
	}

	/**
	 * Checks all six sides, so every side not listed must be false. The side's m_122433_ name
	 * labels a failing assertion.
	 */
	private static void assertSides(BlockState state, Direction... joined) {
		for (Direction side : Direction.values()) {
			assertEquals(List.of(joined).contains(side), state.m_61143_(ConnectedBlock.property(side)), side.m_122433_());
		}
	}
}
