// Stand-in for the game's ItemStack: item, count and tag, with copies, comparisons and NBT save and load.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);

	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public int m_41741_() {
		return item.getMaxStackSize();
	}

	public boolean m_41782_() {
		// An empty compound counts as a tag here, while the game's hasTag also needs the tag to
		// hold an entry.
		return !m_41619_() && tag != null;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null) {
			tag = new CompoundTag();
		}
		return tag;
	}

	public ItemStack m_41777_() {
		if (m_41619_()) {
			return f_41583_;
		}
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public ItemStack m_255036_(int count) {
		ItemStack copy = m_41777_();
		if (copy != f_41583_) {
			copy.count = count;
		}
		return copy;
	}

	public CompoundTag m_41739_(CompoundTag saved) {
		saved.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		// Stores the count as an int tag, where the game writes it as a byte.
		saved.m_128405_("Count", count);
		if (tag != null) {
			saved.m_128365_("tag", tag.copy());
		}
		return saved;
	}

	public static ItemStack m_41712_(CompoundTag saved) {
		Item item = ForgeRegistries.ITEMS.get(new ResourceLocation(saved.m_128461_("id")));
		if (item == null) {
			return f_41583_;
		}
		ItemStack stack = new ItemStack(item, saved.m_128451_("Count"));
		if (saved.get("tag") instanceof CompoundTag tag) {
			stack.tag = tag.copy();
		}
		return stack;
	}

	public static boolean m_41728_(ItemStack first, ItemStack second) {
		return first.m_41613_() == second.m_41613_() && m_150942_(first, second);
	}

	public static boolean m_150942_(ItemStack first, ItemStack second) {
		return first.m_41720_() == second.m_41720_() && Objects.equals(first.tag, second.tag);
	}
}
