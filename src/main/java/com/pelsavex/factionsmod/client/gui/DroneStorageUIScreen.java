/*
 * Client screen for DroneStorageUIMenu. It draws the 176x166 background first, then a faction
 * colour square taken from the menu's bound entity, then hint icons over the off-hand and head
 * slots when the matching procedures return true, and finally two labels. Tooltips are drawn after
 * the rest of the screen, and Escape closes the container.
 */
package com.pelsavex.factionsmod.client.gui;

import com.pelsavex.factionsmod.procedures.DroneUIFactionColorProcedure;
import com.pelsavex.factionsmod.procedures.HeadSlotDroneUIProcedure;
import com.pelsavex.factionsmod.procedures.OffHandDroneUIProcedure;
import com.pelsavex.factionsmod.world.inventory.DroneStorageUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class DroneStorageUIScreen extends AbstractContainerScreen<DroneStorageUIMenu> {
	private final Player entity;

	public DroneStorageUIScreen(DroneStorageUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The player comes from the menu, not from the inventory argument.
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("factions_mod:textures/screens/drone_storage_ui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The indicator texture is 8 wide and 32 tall, holding four 8x8 frames. v is faction*8
		// clamped to 0..24: faction 2 gives v 16 (the third frame), faction 5 gives 40, clamped to
		// 24 (the last frame), and negative values give 0. The cast to int happens before the
		// multiply.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("factions_mod:textures/screens/dcmuicolorindicator.png"), this.leftPos + 80, this.topPos + 6, 0, Mth.clamp((int) DroneUIFactionColorProcedure.execute(this.menu.boundEntity) * 8, 0, 24), 8, 8, 8, 32);

		// The icon positions match the menu's slot 11 (off hand, 116,36) and slot 15 (head,
		// 152,8), so moving a slot there means moving its hint here.
		if (OffHandDroneUIProcedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("factions_mod:textures/screens/offhandhint.png"), this.leftPos + 116, this.topPos + 36, 0, 0, 16, 16, 16, 16);
		}
		if (HeadSlotDroneUIProcedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("factions_mod:textures/screens/headhint.png"), this.leftPos + 152, this.topPos + 8, 0, 0, 16, 16, 16, 16);
		}
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			// Returning true keeps super from handling the key as well.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the GUI's top-left corner; the inventory label at y 72
		// sits just above the player rows, which start at y 84.
		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.drone_storage_ui.label_drone_storage"), 7, 6, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.drone_storage_ui.label_inventory"), 7, 72, -12829636, false);
	}
}
