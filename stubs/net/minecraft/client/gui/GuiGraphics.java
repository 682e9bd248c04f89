// Stand-in for Minecraft.
package net.minecraft.client.gui;
import java.util.*;
import com.mojang.blaze3d.pipeline.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class GuiGraphics {
	public final List<Blit> blits = new ArrayList<>();
	public final List<Text> texts = new ArrayList<>();
	/**
	 * Only records the call in blits and draws nothing, unlike Minecraft; pipeline and texture
	 * size are ignored.
	 */
	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { blits.add(new Blit(TextureManager.getTexture(texture), x, y, u, v, width, height)); }
	public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) { drawString(font, text.getString(), x, y, color, shadow); }
	public void drawString(Font font, String text, int x, int y, int color, boolean shadow) { texts.add(new Text(text, x, y)); }
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {}
	public record Text(String text, int x, int y) {}
}
