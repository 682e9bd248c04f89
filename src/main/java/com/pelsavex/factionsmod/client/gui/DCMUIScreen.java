/*
 * A client-side container screen for the block at the menu's x, y, z coordinates. It draws a fixed
 * background, a faction colour indicator and text labels, one of which shows text from
 * DCMUITargetProviderProcedure. It also adds eight buttons. The world, position and player all
 * come from the DCMUIMenu passed to the constructor and feed the procedures and button messages.
 * Each button click sends a DCMUIButtonMessage with its own ID (0 to 7) and the position to the
 * server. The click also calls DCMUIButtonMessage.handleButtonAction on the client with the same
 * values.
 */
package com.pelsavex.factionsmod.client.gui;

import com.pelsavex.factionsmod.init.FactionsModModScreens;
import com.pelsavex.factionsmod.network.DCMUIButtonMessage;
import com.pelsavex.factionsmod.procedures.DCMUIFactionColorProcedure;
import com.pelsavex.factionsmod.procedures.DCMUITargetProviderProcedure;
import com.pelsavex.factionsmod.world.inventory.DCMUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Implements the mod's ScreenAccessor so that updateMenuState can be called on this screen from
 * outside.
 */
public class DCMUIScreen extends AbstractContainerScreen<DCMUIMenu> implements FactionsModModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; every button message and every procedure call receives
	 * these same three values.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu; it is passed to the client-side handleButtonAction call in each
	 * button.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_red;
	private Button button_blue;
	private Button button_green;
	private Button button_yellow;
	private Button button_activate;
	private Button button_go_to_dcm;
	private Button button_retreat;
	private Button button_stop;

	public DCMUIScreen(DCMUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set before init runs, so AbstractContainerScreen centres a 246 by 220 panel
		// when it computes leftPos and topPos. The background blit and every button's bounds are
		// offsets from that corner.
		this.imageWidth = 246;
		this.imageHeight = 220;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised and lowered with no work between, so a call leaves the screen
		// unchanged.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Parsed once and shared by all instances; the blit draws it at its full 246 by 220 size.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("factions_mod:textures/screens/dcmui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Runs after super.render has drawn the background, widgets and slots, so the hovered
		// item's tooltip appears on top.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// The procedure result is cast to int before multiplying by 8, then clamped to 0 to 24.
		// This selects one of four 8-pixel rows in the 8 by 32 indicator texture. For example, a
		// result of 2 gives row offset 16, a result of 5 gives 40, clamped to 24, and a negative
		// result gives 0.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("factions_mod:textures/screens/dcmuicolorindicator.png"), this.leftPos + 7, this.topPos + 25, 0, Mth.clamp((int) DCMUIFactionColorProcedure.execute(world, x, y, z) * 8, 0, 24), 8, 8, 8, 32);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, because container screens
		// draw labels in panel space. The final false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.dcmui.label_drone_control_module"), 5, 7, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.dcmui.label_faction"), 16, 25, -10066330, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.dcmui.label_transfers_to_nearest_drone_of_s"), 7, 16, -10066330, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.dcmui.label_inventory"), 43, 124, -12829636, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.dcmui.label_drone_actions"), 7, 61, -10066330, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.factions_mod.dcmui.label_empty"), 151, 70, -12829636, false);

		// The procedure is called on every frame, so this text follows changes in the world while
		// the screen stays open.
		guiGraphics.drawString(this.font, DCMUITargetProviderProcedure.execute(world, x, y, z), 151, 79, -10066330, false);
	}

	@Override
	public void init() {
		// super.init must run first, because it computes the leftPos and topPos used by every
		// button's bounds.
		super.init();
		button_red = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_red"), e -> {
			int buttonID = 0;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			// The click is sent to the server and also handled at once on the client, so the same
			// action runs on both sides with identical ID and position.
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 34, 40, 20).build();
		this.addRenderableWidget(button_red);
		// Same pattern as the first button. The numeric ID is all that tells the buttons apart
		// inside DCMUIButtonMessage, so changing an ID changes which action runs.
		button_blue = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_blue"), e -> {
			int buttonID = 1;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 52, this.topPos + 34, 46, 20).build();
		this.addRenderableWidget(button_blue);
		button_green = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_green"), e -> {
			int buttonID = 2;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 106, this.topPos + 34, 51, 20).build();
		this.addRenderableWidget(button_green);
		button_yellow = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_yellow"), e -> {
			int buttonID = 3;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 169, this.topPos + 34, 56, 20).build();
		this.addRenderableWidget(button_yellow);
		// The second row starts here, at 70 pixels below the panel top, with IDs 4 and 5.
		button_activate = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_activate"), e -> {
			int buttonID = 4;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 70, 67, 20).build();
		this.addRenderableWidget(button_activate);
		button_go_to_dcm = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_go_to_dcr"), e -> {
			int buttonID = 5;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 79, this.topPos + 70, 71, 20).build();
		this.addRenderableWidget(button_go_to_dcm);
		// The third row, at 97 pixels down, holds IDs 6 and 7. Its x offsets match the second row
		// so the columns line up.
		button_retreat = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_activate1"), e -> {
			int buttonID = 6;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 97, 67, 20).build();
		this.addRenderableWidget(button_retreat);
		button_stop = Button.builder(Component.translatable("gui.factions_mod.dcmui.button_go_to_dcr1"), e -> {
			int buttonID = 7;
			int x = DCMUIScreen.this.x;
			int y = DCMUIScreen.this.y;
			int z = DCMUIScreen.this.z;
			ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(buttonID, x, y, z));
			DCMUIButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}).bounds(this.leftPos + 79, this.topPos + 97, 71, 20).build();
		this.addRenderableWidget(button_stop);
	}
}
