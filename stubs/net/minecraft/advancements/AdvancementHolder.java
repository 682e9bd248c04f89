// Stand-in for Minecraft.
package net.minecraft.advancements;
import com.google.gson.*;
import net.minecraft.resources.*;
/**
 * Holds raw JSON criteria, not an Advancement value.
 */
public record AdvancementHolder(ResourceLocation id, JsonObject criteria) {}
