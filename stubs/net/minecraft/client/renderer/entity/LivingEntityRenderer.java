// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	protected M model;
	private final List<RenderLayer<S, M>> layers = new ArrayList<>();
	/**
	 * shadowRadius is ignored here, while Minecraft keeps it as the shadow size.
	 */
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
	public M getModel() { return model; }
	protected final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
	public abstract ResourceLocation getTextureLocation(S state);
	public void extractRenderState(T entity, S state, float partialTick) {
		state.walkAnimationPos = entity.walkAnimationPos;
		state.walkAnimationSpeed = entity.walkAnimationSpeed;
		state.hasRedOverlay = entity.hurtTime > 0;
	}
	/**
	 * Skips Minecraft's pose transforms, such as the flip, scale and body rotation, and passes
	 * zero angles to layers.
	 */
	public void render(S state, PoseStack pose, MultiBufferSource buffers, int light) {
		model.setupAnim(state);
		model.renderToBuffer(pose, buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(state))), light, getOverlayCoords(state, 0));
		layers.forEach(layer -> layer.render(pose, buffers, light, state, 0, 0));
	}
	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlay) { return (state.hasRedOverlay ? 3 : 10) << 16 | (int) (whiteOverlay * 15); }
}
