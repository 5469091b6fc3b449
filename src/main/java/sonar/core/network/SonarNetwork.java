/*
 * Sets up one SimpleChannel that carries a single client-to-server message holding a container id,
 * a button and a value. The client calls sendMenuAction. The server decodes the message and, on
 * the main thread, hands it to the sender's open menu if that menu matches and implements
 * MenuActionHandler. register must run before any message is sent, and repeated calls do nothing.
 */
package sonar.core.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class SonarNetwork {

    private static final String VERSION = "1";
    /**
     * Both version predicates accept only a peer that reports exactly VERSION, so sides with
     * different values do not share this channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("sonarcore", "main"),
            () -> VERSION, version -> VERSION.equals(version), version -> VERSION.equals(version));
    /**
     * Guarded by the synchronized register, so message id 0 is added at most once, even with
     * concurrent calls.
     */
    private static boolean registered;

    private SonarNetwork() {}

    public static synchronized void register() {
        if (registered) return;
        registered = true;
        CHANNEL.messageBuilder(MenuAction.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder(MenuAction::encode).decoder(MenuAction::decode).consumerMainThread(MenuAction::handle).add();
    }

    public static void open(ServerPlayer player, MenuProvider provider, BlockPos anchor) {
        NetworkHooks.openScreen(player, provider, anchor);
    }

    public static void sendMenuAction(int containerId, int button, int value) {
        CHANNEL.sendToServer(new MenuAction(containerId, button, value));
    }

    private record MenuAction(int containerId, int button, int value) {
        /**
         * containerId and button use the m_130130_ / m_130242_ pair, and value uses a plain int;
         * decode must read the fields in the same order.
         */
        void encode(FriendlyByteBuf buffer) { buffer.m_130130_(containerId); buffer.m_130130_(button); buffer.writeInt(value); }
        static MenuAction decode(FriendlyByteBuf buffer) { return new MenuAction(buffer.m_130242_(), buffer.m_130242_(), buffer.readInt()); }
        void handle(Supplier<NetworkEvent.Context> supplier) {
            ServerPlayer player = supplier.get().getSender();
            // Drops the action when there is no sender, when m_6084_() is false or when m_5833_()
            // is true.
            if (player == null || !player.m_6084_() || player.m_5833_()) return;
            // Requiring the id to match the current menu's f_38840_ and m_6875_ to pass discards
            // actions aimed at a menu the player has since closed or replaced.
            if (player.f_36096_.f_38840_ == containerId && player.f_36096_.m_6875_(player) && player.f_36096_ instanceof MenuActionHandler handler) {
                handler.handleMenuAction(player, button, value);
                player.f_36096_.m_38946_();
            }
        }
    }
}
