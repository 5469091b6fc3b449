/*
 * Checks DischargeValues' default value for each item, and that the empty stack gives 0. register
 * must replace a value, including with 0, and a negative value must be refused while the old one
 * is kept.
 */
package sonar.core.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class DischargeValuesTest {
	@Test
	void defaultsCanBeOverriddenAndReplacedButNotMadeNegative() {
		Map<Item, Integer> defaults = Map.of(Items.f_42451_, 1000, Items.f_42413_, 500, Items.f_42414_, 500, Items.f_42200_, 4500,
				Items.f_42153_, 9000, Items.f_42398_, 0);
		defaults.forEach((item, value) -> assertEquals(value, DischargeValues.getValue(new ItemStack(item))));
		assertEquals(0, DischargeValues.getValue(ItemStack.f_41583_));

		// Setting f_42413_ to 0 overrides its 500 but leaves f_42414_, which has the same default,
		// at 500.
		DischargeValues.register(Items.f_42413_, 0);
		assertEquals(0, DischargeValues.getValue(new ItemStack(Items.f_42413_)));
		assertEquals(500, DischargeValues.getValue(new ItemStack(Items.f_42414_)));
		DischargeValues.register(Items.f_42413_, 800);
		assertEquals(800, DischargeValues.getValue(new ItemStack(Items.f_42413_)));
		// -1 throws, and f_42398_ keeps its 0.
		assertThrows(IllegalArgumentException.class, () -> DischargeValues.register(Items.f_42398_, -1));
		assertEquals(0, DischargeValues.getValue(new ItemStack(Items.f_42398_)));
	}
}
