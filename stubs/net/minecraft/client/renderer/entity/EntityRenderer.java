// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
public abstract class EntityRenderer<T extends Entity, S> {
	public abstract S createRenderState();
	public abstract void extractRenderState(T entity, S state, float partialTick);
	public abstract void render(S state, PoseStack pose, MultiBufferSource buffers, int light);
}
