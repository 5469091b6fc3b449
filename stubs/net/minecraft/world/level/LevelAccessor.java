// Stand-in for the game's LevelAccessor: a BlockGetter.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
