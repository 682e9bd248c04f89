// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
import net.minecraft.core.*;
public class FriendlyByteBuf {
	private final ByteBuf buf;
	public FriendlyByteBuf(ByteBuf b) { buf = b; }
	public ByteBuf buf() { return buf; }
	/**
	 * Writes three ints (12 bytes), unlike Minecraft, which packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos p) { return writeInt(p.getX()).writeInt(p.getY()).writeInt(p.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	public FriendlyByteBuf writeVarInt(int v) {
		for (; (v & -128) != 0; v >>>= 7)
			buf.writeByte(v & 127 | 128);
		return writeByte(v);
	}
	public int readVarInt() {
		int v = 0, shift = 0;
		for (byte b = -128; (b & 128) != 0; shift += 7)
			v |= ((b = buf.readByte()) & 127) << shift;
		return v;
	}
	public FriendlyByteBuf writeByte(int v) { buf.writeByte(v); return this; }
	public byte readByte() { return buf.readByte(); }
	public FriendlyByteBuf writeInt(int v) { buf.writeInt(v); return this; }
	public int readInt() { return buf.readInt(); }
}
