// Stand-in for the game's WoodType: the oak token.
package net.minecraft.world.level.block.state.properties;

public final class WoodType {
	public static final WoodType f_61830_ = new WoodType();

	private WoodType() {
	}
}
