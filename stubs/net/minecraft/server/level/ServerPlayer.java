// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.*;
import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	private final PlayerAdvancements advancements;
	private int containerCounter;
	public byte[] menuData;
	public Component menuTitle;
	public ServerPlayer(ServerLevel l, String name) { super(l, name); advancements = new PlayerAdvancements(l.getServer().getAdvancements()); }
	public PlayerAdvancements getAdvancements() { return advancements; }
	/**
	 * Keeps the extra bytes and title in fields instead of sending a packet.
	 */
	public OptionalInt openMenu(MenuProvider p, Consumer<RegistryFriendlyByteBuf> extra) {
		var buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extra.accept(buf);
		menuData = ByteBufUtil.getBytes(buf.buf());
		menuTitle = p.getDisplayName();
		// The counter here never wraps, while Minecraft cycles container IDs from 1 to 100.
		containerMenu = p.createMenu(++containerCounter, getInventory(), this);
		return OptionalInt.of(containerCounter);
	}
	public OptionalInt openMenu(MenuProvider p, BlockPos pos) { return openMenu(p, b -> b.writeBlockPos(pos)); }
}
