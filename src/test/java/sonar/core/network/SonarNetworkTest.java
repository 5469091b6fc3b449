/*
 * Checks SonarNetwork.open and sendMenuAction against one ServerPlayer that
 * SimpleChannel.serverPlayer points at. open must put the provider's menu in f_36096_ under a new
 * f_38840_ each time. An action must reach the open MachineMenu's handler, and call m_38946_, only
 * when the id matches, m_6875_ is true, the player is neither spectating nor at 0 health, and the
 * menu handles actions.
 */
package sonar.core.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.simple.SimpleChannel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sonar.core.SonarCore;
import sonar.core.menu.MachineMenu;
import sonar.core.menu.SonarMenu;
import standin.Launcher;

class SonarNetworkTest {
	private final ServerPlayer player = new ServerPlayer();

	/**
	 * Runs before each test, so each test reloads the mod and points SimpleChannel.serverPlayer at
	 * that test's fresh player.
	 */
	@BeforeEach
	void connect() throws ReflectiveOperationException {
		Launcher.load(SonarCore.class);
		SimpleChannel.serverPlayer = player;
	}

	@Test
	void openGivesThePlayerTheProvidersMenuUnderANewId() {
		MachineMenu first = open();
		assertSame(first, player.f_36096_);
		MachineMenu second = open();
		assertSame(second, player.f_36096_);
		assertNotEquals(first.f_38840_, second.f_38840_);
	}

	@Test
	void menuActionsReachTheOpenMenuWithTheirValuesOnceRegistered() {
		MachineMenu menu = open();
		// Buttons -2 and 3 and the values -70000 and 0x12345678 (305419896) arrive unchanged. The
		// action sent before this extra register and the one sent after it each arrive once.
		SonarNetwork.sendMenuAction(menu.f_38840_, 3, -70000);
		SonarNetwork.register();
		SonarNetwork.sendMenuAction(menu.f_38840_, -2, 0x12345678);
		assertEquals(List.of("3=-70000", "-2=305419896"), menu.actions);
		// Each delivered action also calls m_38946_ once.
		assertEquals(2, menu.broadcasts);
	}

	@Test
	void menuActionsAreDroppedForDeadOrSpectatingPlayersAndStaleOrUnfitMenus() {
		MachineMenu menu = open();
		// There are four drops in turn: an id one past the open menu's, m_6875_ false, a
		// spectating player, and health 0. Each cause is undone before the next, so only one
		// applies at a time.
		SonarNetwork.sendMenuAction(menu.f_38840_ + 1, 1, 1);
		menu.valid = false;
		SonarNetwork.sendMenuAction(menu.f_38840_, 1, 1);
		menu.valid = true;
		player.spectator = true;
		SonarNetwork.sendMenuAction(menu.f_38840_, 1, 1);
		player.spectator = false;
		player.health = 0.0F;
		SonarNetwork.sendMenuAction(menu.f_38840_, 1, 1);
		assertEquals(List.of(), menu.actions);
		assertEquals(0, menu.broadcasts);

		player.health = 20.0F;
		// This SonarMenu has the matching id and m_6875_ true but is not a MenuActionHandler, and
		// its m_38946_ must not run.
		player.f_36096_ = new SonarMenu(null, menu.f_38840_) {
			@Override
			public boolean m_6875_(Player player) {
				return true;
			}

			@Override
			public void m_38946_() {
				menu.broadcasts++;
			}
		};
		SonarNetwork.sendMenuAction(menu.f_38840_, 1, 1);
		assertEquals(0, menu.broadcasts);
	}

	/**
	 * The provider builds a MachineMenu for whatever id and inventory it is given. The cast fails
	 * if open left some other menu in f_36096_.
	 */
	private MachineMenu open() {
		SonarNetwork.open(player, new MenuProvider() {
			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player owner) {
				return new MachineMenu(id, inventory);
			}

			@Override
			public Component m_5446_() {
				return Component.m_237115_("container.machine");
			}
		}, new BlockPos(0, 64, 0));
		return (MachineMenu) player.f_36096_;
	}
}
