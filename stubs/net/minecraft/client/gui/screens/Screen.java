// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	public final List<Button> renderables = new ArrayList<>();
	protected Screen(Component title) {}
	public final void init(Minecraft mc, int w, int h) { minecraft = mc; font = mc.font; width = w; height = h; renderables.clear(); init(); }
	protected void init() {}
	protected <T extends Button> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderables.forEach(b -> graphics.drawString(font, b.getMessage(), b.getX(), b.getY(), -1, true)); }
	/**
	 * Always returns false, unlike Minecraft, whose Screen closes itself on Escape.
	 */
	public boolean keyPressed(int key, int scanCode, int modifiers) { return false; }
}
