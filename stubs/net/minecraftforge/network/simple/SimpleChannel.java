// Stand-in for Forge's SimpleChannel over a loopback connection: a message sent to the server is encoded, decoded and handed to its consumer with the connection's player.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	public static ServerPlayer serverPlayer;
	private final Map<Integer, MessageBuilder<?>> messages = new HashMap<>();

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
		return new MessageBuilder<>(type, id);
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		MessageBuilder<M> builder = (MessageBuilder<M>) messages.values().stream().filter(entry -> entry.type == message.getClass())
				.findFirst().orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass()));
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		builder.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(serverPlayer);
		// The handler runs at once on the calling thread, with the static serverPlayer as sender,
		// where Forge's consumerMainThread queues it on the main thread and marks the packet
		// handled.
		builder.consumer.accept(builder.decoder.apply(buffer), () -> context);
	}

	public class MessageBuilder<M> {
		private final Class<M> type;
		private final int id;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		private MessageBuilder(Class<M> type, int id) {
			this.type = type;
			this.id = id;
		}

		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
			this.consumer = consumer;
			return this;
		}

		public void add() {
			if (messages.putIfAbsent(id, this) != null) {
				throw new IllegalStateException("Message id " + id + " is already registered");
			}
		}
	}
}
