/*
 * Game tests that push the core energy, inventory, fluid, recipe and menu-sync helpers against
 * edge cases: overflow near Integer.MAX_VALUE, negative amounts, hostile or legacy NBT, simulated
 * versus executed calls, and values squeezed through signed 16-bit slots. Each test builds its
 * subject on its own, often with a lambda that bumps a one-element int array so the exact number
 * of dirty callbacks can be asserted. Integer checks go through the private equal helper, which
 * puts expected and actual into the failure message. Tests share no state, and every one uses the
 * "empty" template.
 */
package sonar.core.gametest;

import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.items.ItemStackHandler;

import sonar.core.energy.ItemEnergyStorage;
import sonar.core.energy.StoredEnergy;
import sonar.core.fluids.PersistentFluidTank;
import sonar.core.inventory.PersistentInventory;
import sonar.core.menu.IntDataSlots;
import sonar.core.recipe.RecipeTools;

@GameTestHolder("sonarcore")
@PrefixGameTestTemplate(false)
public final class CoreGameTests {

    /**
     * Holds only static test methods and is never instantiated.
     */
    private CoreGameTests() {}

    @GameTest(m_177046_ = "empty")
    public static void energySaturatesWithoutOverflow(GameTestHelper helper) {
        // A one-element array lets the lambda change a counter that it captures as effectively
        // final.
        int[] dirty = {0};
        // A capacity of Integer.MAX_VALUE makes any plain stored-plus-amount sum overflow; 7 and
        // 11 are the receive and extract rates checked further down.
        StoredEnergy energy = new StoredEnergy(Integer.MAX_VALUE, 7, 11, () -> dirty[0]++);
        energy.setEnergy(Integer.MAX_VALUE - 3);

        // With MAX - 3 stored, only 3 units of room remain, so a request of MAX must report 3
        // rather than wrap to a negative total.
        equal(helper, energy.generate(Integer.MAX_VALUE, true), 3, "simulated saturation");
        equal(helper, energy.getEnergyStored(), Integer.MAX_VALUE - 3, "simulation must preserve energy");
        equal(helper, dirty[0], 1, "simulation must not dirty");

        equal(helper, energy.generate(Integer.MAX_VALUE), 3, "generation saturates without overflow");
        equal(helper, energy.generate(1), 0, "full storage rejects energy");
        // Even with the storage full, an external extract is capped at the rate of 11.
        equal(helper, energy.extractEnergy(Integer.MAX_VALUE, true), 11, "external extract rate");
        equal(helper, energy.consume(Integer.MAX_VALUE, true), Integer.MAX_VALUE, "internal consumption ignores rate");
        equal(helper, dirty[0], 2, "no-op and simulation must not dirty");
        equal(helper, energy.consume(Integer.MAX_VALUE), Integer.MAX_VALUE, "consume down to zero");
        // Once the storage is drained to zero, receiving MAX is cut to the receive rate, so
        // exactly 7 lands.
        equal(helper, energy.receiveEnergy(Integer.MAX_VALUE, false), 7, "external receive rate");
        equal(helper, energy.getEnergyStored(), 7, "stored amount after receiving");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void energyRejectsNegativeAndClampsNbt(GameTestHelper helper) {
        int[] dirty = {0};
        // Capacity 100 here is the bound that later NBT loads must respect.
        StoredEnergy energy = new StoredEnergy(100, () -> dirty[0]++);
        energy.setEnergy(40);

        // Each negative case runs once simulated and once executed, so both paths must return 0
        // and leave the state alone.
        for (boolean simulate : new boolean[]{true, false}) {
            equal(helper, energy.receiveEnergy(Integer.MIN_VALUE, simulate), 0, "negative receive");
            equal(helper, energy.extractEnergy(-1, simulate), 0, "negative extract");
            equal(helper, energy.generate(-1, simulate), 0, "negative generation");
            equal(helper, energy.consume(-1, simulate), 0, "negative consumption");
        }
        equal(helper, energy.getEnergyStored(), 40, "negative operations preserve state");
        equal(helper, dirty[0], 1, "negative operations do not dirty");

        CompoundTag saved = new CompoundTag();
        // Energy and Capacity are both set to MAX; the test expects energy to clamp to the
        // constructor's 100 and the saved capacity to be ignored.
        saved.m_128405_("Energy", Integer.MAX_VALUE);
        saved.m_128405_("Capacity", Integer.MAX_VALUE);
        energy.deserializeNBT(saved);
        equal(helper, energy.getEnergyStored(), 100, "NBT energy bounded by constructor capacity");
        equal(helper, energy.getMaxEnergyStored(), 100, "NBT cannot change capacity");

        // A bare IntTag rather than a compound is the legacy form; -1 must clamp to 0.
        energy.deserializeNBT(IntTag.m_128679_(-1));
        equal(helper, energy.getEnergyStored(), 0, "legacy numeric NBT clamps negative energy");
        energy.deserializeNBT(IntTag.m_128679_(53));
        // Loading the legacy number 53 and then serializing must produce the compound form with 53
        // under Energy.
        equal(helper, energy.serializeNBT().m_128451_("Energy"), 53, "legacy numeric NBT remains readable");
        equal(helper, dirty[0], 1, "loading does not dirty");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void itemEnergyTracksLiveStackAndRejectsEmpty(GameTestHelper helper) {
        // Both receive modes on the empty stack must return 0, so a caller never counts energy as
        // stored where it cannot stay.
        ItemEnergyStorage empty = new ItemEnergyStorage(ItemStack.f_41583_, 100, 100, 100);
        equal(helper, empty.receiveEnergy(25, true), 0, "empty stack simulated receive");
        equal(helper, empty.receiveEnergy(25, false), 0, "empty stack cannot accept lost energy");

        ItemStack stack = new ItemStack(Items.f_42398_);
        // Capacity 100, receive rate 30, extract rate 20.
        ItemEnergyStorage energy = new ItemEnergyStorage(stack, 100, 30, 20);
        equal(helper, energy.receiveEnergy(80, true), 30, "item simulated rate limit");
        // The test requires the stack to still have no tag after a simulated receive.
        helper.m_246336_(!stack.m_41782_(), "simulation must not create item NBT");
        equal(helper, energy.receiveEnergy(80, false), 30, "item receive rate limit");

        // The copy is taken after 30 units were written, so it carries its own tag holding 30.
        ItemStack copy = stack.m_41777_();
        // Writing 90 straight into the stack's tag under SonarEnergy must show up in the wrapper,
        // so the wrapper may not cache the amount.
        stack.m_41784_().m_128405_("SonarEnergy", 90);
        equal(helper, energy.getEnergyStored(), 90, "wrapper reads live NBT");
        equal(helper, new ItemEnergyStorage(copy, 100, 30, 20).getEnergyStored(), 30, "copied stack is independent");
        // From 90 of 100, generation can add only the 10 units of room left.
        equal(helper, energy.generate(Integer.MAX_VALUE, false), 10, "item generation saturates");
        equal(helper, energy.extractEnergy(-1, false), 0, "negative item extraction");

        // Shrinking the bound stack to 0 empties it, so the wrapper must check for emptiness on
        // each call, not only at construction.
        stack.m_41764_(0);
        equal(helper, energy.generate(10, false), 0, "previously bound stack became empty");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void inventoryNbtCannotResizeOrOverfill(GameTestHelper helper) {
        int[] dirty = {0};
        PersistentInventory inventory = new PersistentInventory(2, () -> dirty[0]++);
        inventory.setStackInSlot(1, new ItemStack(Items.f_42329_));

        CompoundTag saved = new CompoundTag();
        // The saved Size is MAX; the entries give slot 0 a count of 100, and slots -1 and 2 fall
        // outside a two-slot inventory and must be dropped.
        saved.m_128405_("Size", Integer.MAX_VALUE);
        ListTag items = new ListTag();
        items.add(itemEntry(0, new ItemStack(Items.f_41905_, 100)));
        items.add(itemEntry(-1, new ItemStack(Items.f_42415_)));
        items.add(itemEntry(2, new ItemStack(Items.f_42415_)));
        saved.m_128365_("Items", items);
        inventory.deserializeNBT(saved);

        equal(helper, inventory.getSlots(), 2, "NBT Size cannot resize inventory");
        // The saved count of 100 must be cut to 64.
        equal(helper, inventory.getStackInSlot(0).m_41613_(), 64, "NBT stack respects item and slot limits");
        helper.m_246336_(inventory.getStackInSlot(1).m_41619_(), "loading clears stale slots");
        equal(helper, dirty[0], 1, "NBT load must not dirty");

        PersistentInventory restored = new PersistentInventory(2, () -> {});
        // Serialize and load into a fresh two-slot inventory, then compare slot 0 of both.
        restored.deserializeNBT(inventory.serializeNBT());
        helper.m_246336_(ItemStack.m_41728_(inventory.getStackInSlot(0), restored.getStackInSlot(0)), "inventory NBT round trip");
        // An empty compound has neither Size nor Items: the size must stay at 2 and every slot
        // must be cleared.
        inventory.deserializeNBT(new CompoundTag());
        equal(helper, inventory.getSlots(), 2, "missing Size preserves constructor size");
        helper.m_246336_(inventory.getStackInSlot(0).m_41619_(), "missing Items clears inventory");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void inventorySimulationAndSingleStackLimit(GameTestHelper helper) {
        int[] dirty = {0};
        PersistentInventory inventory = new PersistentInventory(1, () -> dirty[0]++);
        ItemStack input = new ItemStack(Items.f_41905_, 64);

        // An empty remainder from the simulated insert means all 64 fit.
        helper.m_246336_(inventory.insertItem(0, input, true).m_41619_(), "simulated insertion fits");
        helper.m_246336_(inventory.getStackInSlot(0).m_41619_(), "simulated insertion leaves slot empty");
        equal(helper, dirty[0], 0, "simulated insertion does not dirty");

        inventory.insertItem(0, input, false);
        equal(helper, inventory.extractItem(0, 12, true).m_41613_(), 12, "simulated extraction amount");
        equal(helper, inventory.getStackInSlot(0).m_41613_(), 64, "simulated extraction preserves stack");
        // The caller's stack must still hold 64 after the handler took the items.
        equal(helper, input.m_41613_(), 64, "handler does not mutate caller stack");

        CompoundTag saved = new CompoundTag();
        ListTag items = new ListTag();
        // 12 of an item the test expects to stack only to one, so the load must clamp the count to
        // 1.
        items.add(itemEntry(0, new ItemStack(Items.f_42383_, 12)));
        saved.m_128365_("Items", items);
        inventory.deserializeNBT(saved);
        equal(helper, inventory.getStackInSlot(0).m_41613_(), 1, "unstackable NBT clamps to one");
        equal(helper, dirty[0], 1, "simulations and loading do not add dirty callbacks");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void overlappingIngredientsRequireReassignment(GameTestHelper helper) {
        // Slots 0, 1 and 2 each hold one unit of a different item; call them A, B and C.
        PersistentInventory inventory = new PersistentInventory(3, () -> {});
        inventory.setStackInSlot(0, new ItemStack(Items.f_41905_));
        inventory.setStackInSlot(1, new ItemStack(Items.f_42329_));
        inventory.setStackInSlot(2, new ItemStack(Items.f_42594_));

        // The ingredients accept {A, B}, {A, C} and {A, C}. Giving A to the first ingredient would
        // leave two {A, C} ingredients with only C, so the matcher must reassign: B to the first,
        // A and C to the other two.
        List<Ingredient> recipe = List.of(
            Ingredient.m_43929_(Items.f_41905_, Items.f_42329_),
            Ingredient.m_43929_(Items.f_41905_, Items.f_42594_),
            Ingredient.m_43929_(Items.f_41905_, Items.f_42594_)
        );

        // match[i] is the slot index picked for ingredient i.
        int[] match = RecipeTools.matchShapeless(recipe, inventory).orElseThrow(() -> new AssertionError("valid overlap needs reassignment"));
        for (int i = 0; i < match.length; i++) {
            helper.m_246336_(recipe.get(i).test(inventory.getStackInSlot(match[i])), "assignment must satisfy original ingredient order");
        }
        for (int i = 0; i < 3; i++) {
            equal(helper, inventory.getStackInSlot(i).m_41613_(), 1, "matching is read-only");
        }
        // consumeMatched returns true when it has taken one unit from each matched slot.
        helper.m_246336_(RecipeTools.consumeMatched(inventory, match), "matched recipe can consume");
        for (int i = 0; i < 3; i++) {
            helper.m_246336_(inventory.getStackInSlot(i).m_41619_(), "each ingredient consumed exactly once");
        }
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void matchingCountsAndPreflightPreventPartialConsumption(GameTestHelper helper) {
        PersistentInventory inventory = new PersistentInventory(2, () -> {});
        List<Ingredient> recipe = List.of(Ingredient.m_43929_(Items.f_41905_), Ingredient.m_43929_(Items.f_41905_));

        inventory.setStackInSlot(0, new ItemStack(Items.f_41905_));
        // Slot 0 has one unit and slot 1 is empty, so counts matter: two ingredients need two
        // units.
        helper.m_246336_(RecipeTools.matchShapeless(recipe, inventory).isEmpty(), "one item cannot satisfy two ingredients");

        inventory.setStackInSlot(0, new ItemStack(Items.f_41905_, 2));
        // With 2 units in slot 0, both ingredients map to slot 0.
        int[] match = RecipeTools.matchShapeless(recipe, inventory).orElseThrow();
        equal(helper, match[0], 0, "first ingredient shares stack");
        equal(helper, match[1], 0, "second ingredient shares stack");
        // Slot 1 is empty, so the whole consume must fail before it takes anything from slot 0.
        helper.m_246336_(!RecipeTools.consumeMatched(inventory, new int[]{0, 1}), "missing second slot fails preflight");
        equal(helper, inventory.getStackInSlot(0).m_41613_(), 2, "failed preflight does not consume earlier slot");

        // Slot 0 drops to 1, so the earlier match, which needs two units there, is stale.
        inventory.extractItem(0, 1, false);
        helper.m_246336_(!RecipeTools.consumeMatched(inventory, match), "stale count fails preflight");
        equal(helper, inventory.getStackInSlot(0).m_41613_(), 1, "stale match does not partly consume");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void outputCapacityReservesAcrossAllOutputs(GameTestHelper helper) {
        PersistentInventory inventory = new PersistentInventory(1, () -> {});
        // 60 of a 64 stack leaves 4 free: fits asks for 2 + 2 = 4 and excess for 3 + 2 = 5.
        inventory.setStackInSlot(0, new ItemStack(Items.f_41905_, 60));
        List<ItemStack> fits = List.of(new ItemStack(Items.f_41905_, 2), new ItemStack(Items.f_41905_, 2));
        List<ItemStack> excess = List.of(new ItemStack(Items.f_41905_, 3), new ItemStack(Items.f_41905_, 2));

        helper.m_246336_(RecipeTools.canInsertAll(inventory, fits), "duplicate outputs exactly fill remaining space");
        helper.m_246336_(!RecipeTools.canInsertAll(inventory, excess), "duplicate outputs cannot reserve same free space twice");
        equal(helper, inventory.getStackInSlot(0).m_41613_(), 60, "output preflight is read-only");

        // insertAll runs for real and returns the leftovers: 4 units fit and 1 unit comes back as
        // a single stack.
        List<ItemStack> remainder = RecipeTools.insertAll(inventory, excess);
        equal(helper, inventory.getStackInSlot(0).m_41613_(), 64, "execute respects capacity");
        equal(helper, remainder.size(), 1, "overflow is returned");
        equal(helper, remainder.get(0).m_41613_(), 1, "overflow count conserved");
        equal(helper, excess.get(0).m_41613_(), 3, "caller output remains unchanged");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void outputCapacityRespectsTagsAndHandlerRestrictions(GameTestHelper helper) {
        // A slot limit of 4 plus a validator that accepts only one item type.
        ItemStackHandler restricted = new ItemStackHandler(1) {
            @Override
            public int getSlotLimit(int slot) { return 4; }

            @Override
            public boolean isItemValid(int slot, ItemStack stack) { return stack.m_150930_(Items.f_41905_); }
        };
        helper.m_246336_(!RecipeTools.canInsertAll(restricted, List.of(new ItemStack(Items.f_42329_))), "slot validator rejects output");
        // 3 + 2 = 5 exceeds the custom limit of 4, even though each output fits alone.
        helper.m_246336_(!RecipeTools.canInsertAll(restricted, List.of(new ItemStack(Items.f_41905_, 3), new ItemStack(Items.f_41905_, 2))), "custom slot limit reserves duplicate output");

        ItemStack tagged = new ItemStack(Items.f_41905_, 2);
        tagged.m_41784_().m_128405_("Variant", 1);
        // 2 tagged plus 1 plain is within the limit of 4, but stacks with different tags cannot
        // merge into the one empty slot, so the second output has nowhere to go.
        helper.m_246336_(!RecipeTools.canInsertAll(restricted, List.of(tagged, new ItemStack(Items.f_41905_))), "different NBT cannot share virtual empty slot");

        PersistentInventory inventory = new PersistentInventory(2, () -> {});
        // Slot 1 holds 63 of the first item, so one more tops it up; slot 0 must stay free for the
        // 64 of the second item, which would not fit if the single unit had gone there first.
        inventory.setStackInSlot(1, new ItemStack(Items.f_41905_, 63));
        helper.m_246336_(RecipeTools.canInsertAll(inventory, List.of(new ItemStack(Items.f_41905_), new ItemStack(Items.f_42329_, 64))), "existing stack must fill before empty slot");
        helper.m_246336_(RecipeTools.insertAll(inventory, List.of(new ItemStack(Items.f_41905_), new ItemStack(Items.f_42329_, 64))).isEmpty(), "execution agrees with preflight");
        helper.m_246336_(inventory.getStackInSlot(0).m_150930_(Items.f_42329_), "empty slot reserved for different item");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void recipeHelpersRejectDuplicateSlotsAndBlockedExtraction(GameTestHelper helper) {
        // extractItem always returns empty, so the stack is visible but can never be taken.
        ItemStackHandler locked = new ItemStackHandler(1) {
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) { return ItemStack.f_41583_; }
        };
        locked.setStackInSlot(0, new ItemStack(Items.f_41905_, 64));
        helper.m_246336_(RecipeTools.matchShapeless(List.of(Ingredient.m_43929_(Items.f_41905_)), locked).isEmpty(), "visible but nonextractable items cannot craft");

        boolean rejected = false;
        try {
            // The slot list repeats slot 0, which the test expects to be rejected with
            // IllegalArgumentException.
            RecipeTools.canInsertAll(locked, List.of(new ItemStack(Items.f_41905_)), 0, 0);
        } catch (IllegalArgumentException expected) {
            rejected = true;
        }
        helper.m_246336_(rejected, "duplicate output slot cannot inflate capacity");

        rejected = false;
        try {
            // Same duplicate-slot rejection, this time on the input side.
            RecipeTools.matchShapeless(List.of(Ingredient.m_43929_(Items.f_41905_)), locked, 0, 0);
        } catch (IllegalArgumentException expected) {
            rejected = true;
        }
        helper.m_246336_(rejected, "duplicate input slot cannot inflate available ingredients");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void fluidNbtAndSimulationRespectCapacityAndValidator(GameTestHelper helper) {
        int[] dirty = {0};
        // Capacity 1000, with a validator that accepts only one fluid.
        PersistentFluidTank tank = new PersistentFluidTank(1000, fluid -> fluid.getFluid() == Fluids.f_76193_, () -> dirty[0]++);

        equal(helper, tank.fill(new FluidStack(Fluids.f_76193_, 1500), IFluidHandler.FluidAction.SIMULATE), 1000, "simulated fluid capacity");
        equal(helper, tank.getFluidAmount(), 0, "fluid fill simulation does not mutate");
        equal(helper, dirty[0], 0, "fluid simulation does not dirty");
        equal(helper, tank.fill(new FluidStack(Fluids.f_76193_, 1500), IFluidHandler.FluidAction.EXECUTE), 1000, "fluid fill saturates");
        equal(helper, tank.drain(250, IFluidHandler.FluidAction.SIMULATE).getAmount(), 250, "simulated drain amount");
        equal(helper, tank.getFluidAmount(), 1000, "fluid drain simulation does not mutate");
        equal(helper, dirty[0], 1, "only executed fill dirties");

        // A saved amount of MAX must clamp to the capacity of 1000.
        tank.deserializeNBT(new FluidStack(Fluids.f_76193_, Integer.MAX_VALUE).writeToNBT(new CompoundTag()));
        equal(helper, tank.getFluidAmount(), 1000, "fluid NBT clamps capacity");
        // This constructor takes no validator, so the round trip checks only the amount.
        PersistentFluidTank restored = new PersistentFluidTank(1000, () -> {});
        restored.deserializeNBT(tank.serializeNBT());
        equal(helper, restored.getFluidAmount(), 1000, "fluid NBT round trip");

        // The saved fluid fails the validator, so loading must leave the tank empty.
        tank.deserializeNBT(new FluidStack(Fluids.f_76195_, 500).writeToNBT(new CompoundTag()));
        helper.m_246336_(tank.isEmpty(), "invalid saved fluid is rejected");
        equal(helper, tank.fill(new FluidStack(Fluids.f_76195_, 500), IFluidHandler.FluidAction.EXECUTE), 0, "runtime validator rejects lava");
        equal(helper, dirty[0], 1, "fluid NBT loading is clean");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void intDataSlotsSurviveSignedShortWireAndUpdateOrder(GameTestHelper helper) {
        int[] value = {0};
        // source reads and writes value[0]; destination is a plain buffer on the receiving side.
        ContainerData source = IntDataSlots.of(() -> value[0], next -> value[0] = next);
        ContainerData destination = IntDataSlots.buffer();
        equal(helper, source.m_6499_(), 2, "32 bits use two data slots");

        // The values sit on 16-bit and sign boundaries, where a half split across two slots can
        // have its top bit set.
        int[] values = {
            0, Short.MAX_VALUE, Short.MAX_VALUE + 1, 0xFFFF, 0x10000, 0x1234_ABCD, Integer.MAX_VALUE, Integer.MIN_VALUE, -1, 0
        };
        for (int next : values) {
            value[0] = next;
            // The short cast models a channel that carries signed 16-bit values; for a half such
            // as 0xFFFF the cast gives a negative short, so rebuilding the int requires masking
            // each half back to 16 bits.
            destination.m_8050_(0, (short) source.m_6413_(0));
            destination.m_8050_(1, (short) source.m_6413_(1));
            equal(helper, IntDataSlots.get(destination), next, "low-first signed-short wire round trip");

            // Stale values are written first, so the reversed update must overwrite them rather
            // than merge with what was already there.
            destination.m_8050_(0, 0xAAAA);
            destination.m_8050_(1, 0x5555);
            destination.m_8050_(1, (short) source.m_6413_(1));
            destination.m_8050_(0, (short) source.m_6413_(0));
            equal(helper, IntDataSlots.get(destination), next, "high-first signed-short wire round trip");
        }
        helper.m_177412_();
    }

    /**
     * Serializes the stack into a new compound and adds the Slot index, the per-entry layout
     * placed under Items.
     */
    private static CompoundTag itemEntry(int slot, ItemStack stack) {
        CompoundTag tag = stack.m_41739_(new CompoundTag());
        tag.m_128405_("Slot", slot);
        return tag;
    }

    /**
     * Compares two ints and passes the result to the helper with expected and actual in the
     * message.
     */
    private static void equal(GameTestHelper helper, int actual, int expected, String message) {
        helper.m_246336_(actual == expected, message + ": expected " + expected + ", got " + actual);
    }
}
