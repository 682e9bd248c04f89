// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.*;
public class TextureManager {
	public static ResourceLocation getTexture(ResourceLocation location) {
		// Throws on a missing file, where Minecraft falls back to a placeholder texture.
		if (TextureManager.class.getResource("/assets/" + location.getNamespace() + "/" + location.getPath()) == null)
			throw new IllegalStateException("Missing texture " + location);
		return location;
	}
}
