/*
 * Gives the menu and network tests a concrete SonarMenu whose machine slots sit at indices 0 and
 * 1, followed by the player slots when an inventory is passed. It records what it is asked to do:
 * actions collects each handled action as button=value, valid is what m_6875_ returns, and
 * broadcasts counts calls to m_38946_.
 */
package sonar.core.menu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

import sonar.core.network.MenuActionHandler;

/** A small machine menu as another mod writes one: two machine slots, then the player inventory when given. */
public class MachineMenu extends SonarMenu implements MenuActionHandler {
	public final SimpleContainer machine = new SimpleContainer(2);
	public final List<String> actions = new ArrayList<>();
	public boolean valid = true;
	public int broadcasts;

	public MachineMenu(int id, Inventory inventory) {
		super(new MenuType<>(), id);
		// The machine slots are added first so that they take menu indices 0 and 1, before any
		// player slot.
		m_38897_(new Slot(machine, 0, 56, 35));
		m_38897_(new Slot(machine, 1, 116, 35));
		if (inventory != null) {
			addPlayerInventory(inventory, 8, 84);
		}
	}

	/**
	 * Adds the player slots a second time, which SonarMenuTest expects to throw
	 * IllegalStateException.
	 */
	public void addPlayerInventoryAgain(Inventory inventory) {
		addPlayerInventory(inventory, 8, 84);
	}

	@Override
	public boolean m_6875_(Player player) {
		return valid;
	}

	@Override
	public void m_38946_() {
		broadcasts++;
	}

	@Override
	public void handleMenuAction(ServerPlayer player, int button, int value) {
		actions.add(button + "=" + value);
	}
}
