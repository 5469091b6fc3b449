// Stand-in for the game's StairBlock: a block on a base state.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
	private final Supplier<BlockState> base;

	public StairBlock(Supplier<BlockState> base, Properties properties) {
		super(properties);
		this.base = base;
	}

	public BlockState baseState() {
		return base.get();
	}
}
