// Stand-in for the game's SoundType: a token; sound is not simulated.
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType f_56742_ = new SoundType();

	private SoundType() {
	}
}
