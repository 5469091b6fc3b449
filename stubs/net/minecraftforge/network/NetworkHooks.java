// Stand-in for Forge's NetworkHooks: the server side of opening a menu; there is no client screen.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public final class NetworkHooks {
	private NetworkHooks() {
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		player.f_36096_ = provider.m_7208_(player.nextContainerCounter(), player.m_150109_(), player);
	}
}
