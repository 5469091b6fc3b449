/*
 * Recipe helpers over an IItemHandler. matchShapeless assigns each ingredient to its own item in
 * an eligible slot, using capacity-limited bipartite matching. consumeMatched takes one item per
 * entry of that result, simulating before it extracts. canInsertAll checks outputs against virtual
 * copies without changing anything, and insertAll really inserts and returns leftovers. An empty
 * slot list means every slot of the handler, and checkedSlots rejects bad lists.
 */
package sonar.core.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.items.IItemHandler;

public final class RecipeTools {

    private RecipeTools() {}

    public static Optional<int[]> matchShapeless(List<Ingredient> ingredients, IItemHandler inventory, int... requestedSlots) {
        int[] slots = checkedSlots(inventory, requestedSlots);
        if (ingredients.size() > 256) throw new IllegalArgumentException("At most 256 recipe ingredients");
        int[] available = new int[slots.length];
        List<int[]> candidates = new ArrayList<>();
        // Capacity is what a simulated extraction would actually release, so extraction limits
        // shrink it; a slot whose stack has m_41619_() true gets 0.
        for (int i = 0; i < slots.length; i++) available[i] = inventory.getStackInSlot(slots[i]).m_41619_() ? 0 : inventory.extractItem(slots[i], inventory.getStackInSlot(slots[i]).m_41613_(), true).m_41613_();
        for (Ingredient ingredient : ingredients) {
            int[] eligible = new int[slots.length];
            int count = 0;
            for (int i = 0; i < slots.length; i++) if (available[i] > 0 && ingredient.test(inventory.getStackInSlot(slots[i]))) eligible[count++] = i;
            // Fails early if any ingredient has no usable slot at all.
            if (count == 0) return Optional.empty();
            candidates.add(Arrays.copyOf(eligible, count));
        }
        Integer[] order = new Integer[ingredients.size()];
        for (int i = 0; i < order.length; i++) order[i] = i;
        // Most constrained ingredients go first; Arrays.sort on objects is stable, so ties keep
        // list order.
        Arrays.sort(order, Comparator.comparingInt(index -> candidates.get(index).length));
        List<List<Integer>> assigned = new ArrayList<>();
        for (int i = 0; i < slots.length; i++) assigned.add(new ArrayList<>());
        int[] result = new int[ingredients.size()];
        Arrays.fill(result, -1);
        // Each search gets a fresh visited array; one ingredient that cannot be placed, even after
        // relocations, fails the whole match.
        for (int ingredient : order) if (!assign(ingredient, candidates, assigned, available, result, new boolean[slots.length])) return Optional.empty();
        // Converts positions in slots into real slot numbers: with slots {3, 7}, {1, 0, 1} becomes
        // {7, 3, 7}.
        for (int i = 0; i < result.length; i++) result[i] = slots[result[i]];
        return Optional.of(result);
    }

    // Augmenting-path matching: places the ingredient in a slot with spare capacity, relocating earlier occupants if needed.
    private static boolean assign(int ingredient, List<int[]> candidates, List<List<Integer>> assigned, int[] capacities, int[] result, boolean[] visited) {
        for (int slot : candidates.get(ingredient)) {
            // Visiting each slot at most once per search bounds the recursion. Example: A fits
            // slots 0 and 1, B fits only 0, and each holds one. B is placed in 0; A then finds 0
            // full, cannot move B, and takes 1.
            if (visited[slot]) continue;
            visited[slot] = true;
            List<Integer> occupants = assigned.get(slot);
            // A slot holding 2 available items can take up to two ingredients.
            if (occupants.size() < capacities[slot]) {
                occupants.add(ingredient);
                result[ingredient] = slot;
                return true;
            }
            // If an occupant can move elsewhere, its recursive call has already updated its
            // result, and the new ingredient takes over its place here.
            for (int i = 0; i < occupants.size(); i++) if (assign(occupants.get(i), candidates, assigned, capacities, result, visited)) {
                occupants.set(i, ingredient);
                result[ingredient] = slot;
                return true;
            }
        }
        return false;
    }

    public static boolean consumeMatched(IItemHandler inventory, int[] matchedSlots) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        // Repeated slots add up to several items from the same slot; an out-of-range slot returns
        // false before anything is extracted.
        for (int slot : matchedSlots) { if (slot < 0 || slot >= inventory.getSlots()) return false; counts.merge(slot, 1, Integer::sum); }
        // The simulated pass ensures nothing is taken unless every slot can release its full
        // count.
        for (var entry : counts.entrySet()) if (inventory.extractItem(entry.getKey(), entry.getValue(), true).m_41613_() != entry.getValue()) return false;
        // A mismatch here can come after earlier slots were already extracted, and it throws.
        for (var entry : counts.entrySet()) if (inventory.extractItem(entry.getKey(), entry.getValue(), false).m_41613_() != entry.getValue()) throw new IllegalStateException("Item handler changed between simulation and execution");
        return true;
    }

    public static boolean canInsertAll(IItemHandler inventory, List<ItemStack> outputs, int... requestedSlots) {
        int[] slots = checkedSlots(inventory, requestedSlots);
        ItemStack[] virtual = new ItemStack[slots.length];
        // reserved[i] counts items this check has already planned for slot i but that are not in
        // the real slot.
        int[] reserved = new int[slots.length];
        for (int i = 0; i < slots.length; i++) virtual[i] = inventory.getStackInSlot(slots[i]).m_41777_();
        for (ItemStack output : outputs) {
            if (output.m_41619_()) continue;
            int remaining = output.m_41613_();
            // Pass 0 uses only slots whose virtual stack has m_41619_() false and pass 1 only the
            // rest, so existing stacks are topped up before empty slots are used.
            for (int pass = 0; pass < 2 && remaining > 0; pass++) for (int i = 0; i < slots.length && remaining > 0; i++) {
                ItemStack current = virtual[i];
                if (pass == 0 == current.m_41619_() || !inventory.isItemValid(slots[i], output) || (!current.m_41619_() && !ItemStack.m_150942_(current, output))) continue;
                int limit = Math.min(inventory.getSlotLimit(slots[i]), output.m_41741_());
                int space = Math.max(0, limit - current.m_41613_());
                // The real slot lacks the reserved items, so the offer includes them: with
                // reserved 30 and remaining 20 it offers 50, and if 10 come back, accepts is 40
                // and 10 is left for this output.
                int accepts = output.m_255036_(Math.min(limit, remaining + reserved[i])).m_41613_() - inventory.insertItem(slots[i], output.m_255036_(Math.min(limit, remaining + reserved[i])), true).m_41613_();
                int moved = Math.min(remaining, Math.min(space, Math.max(0, accepts - reserved[i])));
                if (moved == 0) continue;
                if (current.m_41619_()) virtual[i] = output.m_255036_(moved); else current.m_41769_(moved);
                reserved[i] += moved;
                remaining -= moved;
            }
            // Any output that is not fully placed fails the whole check.
            if (remaining > 0) return false;
        }
        return true;
    }

    public static List<ItemStack> insertAll(IItemHandler inventory, List<ItemStack> outputs, int... requestedSlots) {
        int[] slots = checkedSlots(inventory, requestedSlots);
        List<ItemStack> remainders = new ArrayList<>();
        for (ItemStack output : outputs) {
            ItemStack remaining = output.m_41777_();
            for (int pass = 0; pass < 2 && !remaining.m_41619_(); pass++) for (int slot : slots) {
                if (remaining.m_41619_()) break;
                // Same two-pass order as canInsertAll, but it reads the live contents after
                // earlier inserts.
                if (pass == 0 == inventory.getStackInSlot(slot).m_41619_()) continue;
                remaining = inventory.insertItem(slot, remaining, false);
            }
            // Leftovers keep output order; an empty list means everything fit.
            if (!remaining.m_41619_()) remainders.add(remaining);
        }
        return remainders;
    }

    private static int[] checkedSlots(IItemHandler inventory, int[] requestedSlots) {
        // A non-empty request array is used as given, not copied.
        int[] slots = requestedSlots.length == 0 ? new int[inventory.getSlots()] : requestedSlots;
        if (requestedSlots.length == 0) for (int i = 0; i < slots.length; i++) slots[i] = i;
        boolean[] seen = new boolean[inventory.getSlots()];
        for (int slot : slots) {
            // Slots repeated or outside 0..getSlots()-1 throw IllegalArgumentException.
            if (slot < 0 || slot >= seen.length || seen[slot]) throw new IllegalArgumentException("Invalid or duplicate slot " + slot);
            seen[slot] = true;
        }
        return slots;
    }
}
