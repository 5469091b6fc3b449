// Stand-in for the game's CreativeModeTab: title, icon and the display list its generator builds.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component title;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;
	private List<ItemStack> displayItems = List.of();

	private CreativeModeTab(Builder builder) {
		this.title = builder.title;
		this.icon = builder.icon;
		this.generator = builder.generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component title() {
		return title;
	}

	public ItemStack icon() {
		// Calls the supplier on every call, where the game's tab keeps the first icon it gets.
		return icon.get();
	}

	public List<ItemStack> displayItems() {
		return displayItems;
	}

	public List<ItemStack> buildContents() {
		List<ItemStack> items = new ArrayList<>();
		// Adds a repeated item again, where the game throws on the same stack added twice.
		generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
		return displayItems = List.copyOf(items);
	}

	public record ItemDisplayParameters() {
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public interface Output {
		void m_246326_(ItemLike item);
	}

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator generator;

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
