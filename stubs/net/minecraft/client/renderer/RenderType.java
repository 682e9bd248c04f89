// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
public record RenderType(ResourceLocation texture) {
	/**
	 * Throws for a missing texture file, unlike Minecraft.
	 */
	public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType(TextureManager.getTexture(texture)); }
}
