// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
public abstract class RenderLayer<S, M> {
	private final RenderLayerParent<S, M> renderer;
	public RenderLayer(RenderLayerParent<S, M> renderer) { this.renderer = renderer; }
	public M getParentModel() { return renderer.getModel(); }
	public abstract void render(PoseStack pose, MultiBufferSource buffers, int light, S state, float yRot, float xRot);
}
