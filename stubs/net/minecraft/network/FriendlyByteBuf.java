// Stand-in for the game's FriendlyByteBuf over a netty ByteBuf: ints and var-ints.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & ~0x7F) != 0) {
			source.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	public int m_130242_() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte next = source.readByte();
			value |= (next & 0x7F) << shift;
			if ((next & 0x80) == 0) {
				return value;
			}
			if (shift >= 28) {
				// Throws IllegalStateException here, where the game's readVarInt throws a plain
				// RuntimeException.
				throw new IllegalStateException("var-int longer than five bytes");
			}
		}
	}
}
