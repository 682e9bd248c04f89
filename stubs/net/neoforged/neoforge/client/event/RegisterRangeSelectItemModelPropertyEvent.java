// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.client.renderer.item.properties.numeric.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterRangeSelectItemModelPropertyEvent extends Event implements IModBusEvent {
	public final Map<ResourceLocation, MapCodec<? extends RangeSelectItemModelProperty>> properties = new HashMap<>();
	public void register(ResourceLocation id, MapCodec<? extends RangeSelectItemModelProperty> codec) { properties.put(id, codec); }
}
