// Stand-in for Minecraft 1.18.2: the byte buffer a network message is written to and read from.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private DataInputStream reader;

	/** Turns the written bytes into the bytes to read, as the receiving side gets them. */
	public FriendlyByteBuf flip() {
		reader = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
		return this;
	}

	// writeNbt
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		try {
			DataOutputStream out = new DataOutputStream(written);
			out.writeBoolean(tag != null);
			if (tag != null)
				tag.write(out);
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// readNbt
	@Nullable
	public CompoundTag m_130260_() {
		try {
			return reader.readBoolean() ? CompoundTag.read(reader) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
