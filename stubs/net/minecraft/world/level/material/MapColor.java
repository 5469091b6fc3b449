// Stand-in for the game's MapColor: tokens; map colours are not simulated.
package net.minecraft.world.level.material;

public final class MapColor {
	public static final MapColor f_283947_ = new MapColor();
	public static final MapColor f_283762_ = new MapColor();
	public static final MapColor f_283808_ = new MapColor();
	public static final MapColor f_283825_ = new MapColor();

	private MapColor() {
	}
}
