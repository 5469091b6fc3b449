/*
 * Gives each item stack an integer discharge value. Values added through register sit in a static
 * map, and getValue checks that map before a fixed chain of built-in defaults. An item that is in
 * neither gives 0.
 */
package sonar.core.energy;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public final class DischargeValues {
    /**
     * Keyed by Item identity, so registering the same item again replaces its earlier value.
     */
    private static final Map<Item, Integer> VALUES = new IdentityHashMap<>();

    private DischargeValues() {
    }

    public static int getValue(ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }

        // Registered values take precedence over the built-in defaults
        Integer value = VALUES.get(stack.m_41720_());
        if (value != null) {
            return value;
        }
        // Defaults are tested in order and the first match returns, so a stack matching f_42200_
        // gives 4500.
        if (stack.m_150930_(Items.f_42451_)) {
            return 1000;
        }
        if (stack.m_150930_(Items.f_42413_) || stack.m_150930_(Items.f_42414_)) {
            return 500;
        }
        if (stack.m_150930_(Items.f_42200_)) {
            return 4500;
        }
        if (stack.m_150930_(Items.f_42153_)) {
            return 9000;
        }
        return 0;
    }

    public static void register(ItemLike item, int value) {
        // Zero is accepted, so registering 0 overrides a non-zero default.
        if (value < 0) {
            throw new IllegalArgumentException("Negative discharge value");
        }
        VALUES.put(item.m_5456_(), value);
    }
}
