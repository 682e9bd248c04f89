// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button {
	private final Builder builder;
	private Button(Builder builder) { this.builder = builder; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 0); }
	public Component getMessage() { return builder.message; }
	public int getX() { return builder.x; }
	public int getY() { return builder.y; }
	public void onPress() { builder.onPress.onPress(this); }
	public interface OnPress { void onPress(Button button); }
	public record Builder(Component message, OnPress onPress, int x, int y) {
		/**
		 * Keeps x and y but drops width and height, unlike Minecraft's builder.
		 */
		public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, x, y); }
		public Button build() { return new Button(this); }
	}
}
