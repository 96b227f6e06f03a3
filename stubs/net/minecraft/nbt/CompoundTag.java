// Stand-in for Minecraft 1.18.2: an NBT compound of named values, with its binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	// putDouble
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	// getDouble
	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	// putBoolean
	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	// getBoolean
	public boolean m_128471_(String key) {
		// Only a stored byte counts here, whereas the game reads any numeric tag as a byte.
		return values.get(key) instanceof Byte b && b != 0;
	}

	public void put(String key, CompoundTag value) {
		values.put(key, value);
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			out.writeByte(value instanceof Byte ? 1 : value instanceof Double ? 6 : 10);
			out.writeUTF(entry.getKey());
			if (value instanceof Byte b)
				out.writeByte(b);
			else if (value instanceof Double d)
				out.writeDouble(d);
			else
				((CompoundTag) value).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			switch (type) {
				case 1 -> tag.values.put(key, in.readByte());
				case 6 -> tag.values.put(key, in.readDouble());
				case 10 -> tag.values.put(key, read(in));
				// Only byte, double and compound entries are read; the game reads every tag type.
				default -> throw new IOException("Unknown NBT type " + type);
			}
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
