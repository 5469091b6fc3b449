/*
 * Declares the sonarcore blocks, a matching block item for each, and one creative tab that lists
 * those items, all through deferred registers. The static initializer calls add for four building
 * sets, 48 coloured stable stone blocks and two glass blocks. add records each handle in two
 * insertion-ordered maps that block, item, ids and the tab read.
 */
package sonar.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sonar.core.block.ConnectedBlock;
import sonar.core.block.SonarFenceBlock;

public final class SonarContent {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(
			ForgeRegistries.BLOCKS,
			"sonarcore");

	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
			ForgeRegistries.ITEMS,
			"sonarcore");

	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
			Registries.f_279569_,
			"sonarcore");

	public static final TagKey<Block> STABLE_STONE = TagKey.m_203882_(
			Registries.f_256747_,
			new ResourceLocation(
					"sonarcore",
					"stable_stone"));

	/**
	 * Reuses the block tag's location, so both tags are named sonarcore:stable_stone, each in its
	 * own registry.
	 */
	public static final TagKey<Item> STABLE_STONE_ITEMS = TagKey.m_203882_(
			Registries.f_256913_,
			STABLE_STONE.f_203868_());

	/**
	 * An entry's index becomes the colour part of a stable stone connection code, and its text
	 * becomes the id suffix, as in stablestone_black.
	 */
	public static final String[] COLORS = new String[]{ "normal", "black", "blue", "brown", "cyan", "green", "lightblue",
			"lightgrey", "lime", "magenta", "orange", "pink", "plain", "purple", "red",
			"yellow" };

	/**
	 * These maps must stay above the static block: static initializers run in text order, so
	 * moving them below would leave them null when add runs.
	 */
	private static final Map<String, RegistryObject<Block>> BLOCK_BY_ID = new LinkedHashMap<>();
	private static final Map<String, RegistryObject<Item>> ITEM_BY_ID = new LinkedHashMap<>();

	private SonarContent() {
	}

	static {
		buildingSet("reinforcedstone", "reinforcedstoneblock", false);
		buildingSet("reinforcedstonebrick", "reinforcedstonebrick", false);
		buildingSet("reinforceddirt", "reinforceddirtblock", true);
		buildingSet("reinforceddirtbrick", "reinforceddirtbrick", true);

		String[] textures = new String[]{ "stablestone", "stablestonerimmed", "stablestoneblackrimmed" };
		for (int texture = 0; texture < textures.length; texture++) {
			for (int color = 0; color < COLORS.length; color++) {
				// blocks only connect to others of the same style and color
				int connection = (texture + 1) * 100 + color;
				add(textures[texture] + "_" + COLORS[color],
						() -> new ConnectedBlock(stone(), connection));
			}
		}

		add("stableglass",
				() -> new ConnectedBlock.Glass(glass(), 1));
		add("clearstableglass",
				() -> new ConnectedBlock.Glass(glass(), 2));
	}

	private static BlockBehaviour.Properties stone() {
		return BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(2.0F, 30.0F)
				.m_60918_(SoundType.f_56742_);
	}

	/**
	 * Each block calls this again instead of sharing one Properties value between blocks.
	 */
	private static BlockBehaviour.Properties base(boolean dirt) {
		return dirt
				? BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60913_(1.0F, 12.0F)
				.m_60918_(SoundType.f_56742_)
				: stone();
	}

	private static BlockBehaviour.Properties glass() {
		return BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_).m_60913_(0.6F, 30.0F).m_60955_()
				.m_60922_((state, level, pos, entity) -> false).m_60924_((state, level, pos) -> false)
				.m_60960_((state, level, pos) -> false).m_60971_((state, level, pos) -> false)
				.m_60953_(state -> 9).m_60918_(SoundType.f_56742_);
	}

	/**
	 * The full block takes the fullBlock id, and the others take prefix plus stairs, fence or
	 * gate.
	 */
	private static void buildingSet(String prefix, String fullBlock, boolean dirt) {
		RegistryObject<Block> base = add(fullBlock, () -> new Block(base(dirt)));
		add(prefix + "stairs",
				() -> new StairBlock(() -> base.get().m_49966_(), base(dirt).m_60955_()));
		add(prefix + "fence",
				() -> new SonarFenceBlock(base(dirt).m_60913_(2.0F, 6.0F), dirt));
		add(prefix + "gate",
				() -> new FenceGateBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
						.m_60978_(0.0F).m_60918_(SoundType.f_56742_), WoodType.f_61830_));
	}

	/**
	 * block.get() sits inside the item supplier, so the block is looked up only when the item is
	 * created.
	 */
	private static RegistryObject<Block> add(String id, Supplier<? extends Block> factory) {
		RegistryObject<Block> block = BLOCKS.register(id, factory);
		BLOCK_BY_ID.put(id, block);
		ITEM_BY_ID.put(id, ITEMS.register(id,
				() -> new BlockItem(block.get(), new Item.Properties())));
		return block;
	}

	/**
	 * An id that add never saw throws; a known id resolves through its registry handle.
	 */
	public static Block block(String id) {
		RegistryObject<Block> value = BLOCK_BY_ID.get(id);
		if (value == null) {
			throw new IllegalArgumentException("Unknown SonarCore block: " + id);
		}
		return value.get();
	}

	public static Item item(String id) {
		RegistryObject<Item> value = ITEM_BY_ID.get(id);
		if (value == null) {
			throw new IllegalArgumentException("Unknown SonarCore item: " + id);
		}
		return value.get();
	}

	/**
	 * Read-only view of the block ids, in registration order.
	 */
	public static Collection<String> ids() {
		return java.util.Collections.unmodifiableSet(BLOCK_BY_ID.keySet());
	}

	/**
	 * The lambdas read item and ITEM_BY_ID only when the tab is built, after the static block has
	 * filled them. Renaming reinforcedstoneblock would make the icon throw.
	 */
	public static final RegistryObject<CreativeModeTab> TAB = TABS.register("sonarcore",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.sonarcore"))
					.m_257737_(() -> item("reinforcedstoneblock").m_7968_())
					.m_257501_((parameters, output) -> ITEM_BY_ID.values()
							.forEach(item -> output.m_246326_(item.get())))
					.m_257652_());

	public static void register(IEventBus bus) {
		BLOCKS.register(bus);
		ITEMS.register(bus);
		TABS.register(bus);
	}
}
