// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
import net.minecraft.core.*;
public class FriendlyByteBuf {
	private final ByteBuf buf;
	public FriendlyByteBuf(ByteBuf b) { buf = b; }
	public ByteBuf buf() { return buf; }
	public FriendlyByteBuf writeBlockPos(BlockPos p) { return writeInt(p.getX()).writeInt(p.getY()).writeInt(p.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	public FriendlyByteBuf writeVarInt(int v) { return writeInt(v); }
	public int readVarInt() { return readInt(); }
	public FriendlyByteBuf writeByte(int v) { buf.writeByte(v); return this; }
	public byte readByte() { return buf.readByte(); }
	public FriendlyByteBuf writeInt(int v) { buf.writeInt(v); return this; }
	public int readInt() { return buf.readInt(); }
}
