// Stand-in for the game's Registries: the block, item and creative tab registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class Registries {
	public static final ResourceKey<Registry<Block>> f_256747_ = ResourceKey.createRegistryKey("block");
	public static final ResourceKey<Registry<Item>> f_256913_ = ResourceKey.createRegistryKey("item");
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.createRegistryKey("creative_mode_tab");

	private Registries() {
	}
}
