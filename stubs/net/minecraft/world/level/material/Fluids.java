// Stand-in for the game's Fluids: empty, water and lava, each registered under its id.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Fluids {
	public static final Fluid EMPTY = register("empty");
	public static final Fluid f_76193_ = register("water");
	public static final Fluid f_76195_ = register("lava");

	private Fluids() {
	}

	private static Fluid register(String id) {
		Fluid fluid = new Fluid();
		ForgeRegistries.FLUIDS.register(new ResourceLocation(id), fluid);
		return fluid;
	}
}
