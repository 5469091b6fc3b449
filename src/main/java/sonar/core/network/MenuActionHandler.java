/*
 * Lets a server-side menu receive button and value actions sent through SonarNetwork.
 */
package sonar.core.network;

import net.minecraft.server.level.ServerPlayer;

public interface MenuActionHandler {

    void handleMenuAction(ServerPlayer player, int button, int value);
}
