// Stand-in for the game's Items: the vanilla items the mod and its game tests use, each registered under its id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item f_41905_ = register("stone", new Item.Properties());
	public static final Item f_42594_ = register("cobblestone", new Item.Properties());
	public static final Item f_42329_ = register("dirt", new Item.Properties());
	public static final Item f_42415_ = register("diamond", new Item.Properties());
	public static final Item f_42398_ = register("stick", new Item.Properties());
	public static final Item f_42383_ = register("iron_sword", new Item.Properties().stacksTo(1));
	public static final Item f_42451_ = register("redstone", new Item.Properties());
	public static final Item f_42413_ = register("coal", new Item.Properties());
	public static final Item f_42414_ = register("charcoal", new Item.Properties());
	public static final Item f_42200_ = register("coal_block", new Item.Properties());
	public static final Item f_42153_ = register("redstone_block", new Item.Properties());

	private Items() {
	}

	private static Item register(String id, Item.Properties properties) {
		Item item = new Item(properties);
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
