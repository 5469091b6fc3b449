// Stand-in for Forge's ForgeRegistries: the block, item and fluid registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public final class ForgeRegistries {
	/**
	 * These are plain Registry objects, not Forge's IForgeRegistry type.
	 */
	public static final Registry<Block> BLOCKS = Registry.of(Registries.f_256747_);
	public static final Registry<Item> ITEMS = Registry.of(Registries.f_256913_);
	public static final Registry<Fluid> FLUIDS = Registry.of(ResourceKey.createRegistryKey("fluid"));

	private ForgeRegistries() {
	}
}
