// Stand-in for Minecraft.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
public abstract class EntityModel<S> {
	protected final ModelPart root;
	protected EntityModel(ModelPart root) { this.root = root; }
	public ModelPart root() { return root; }
	public void setupAnim(S state) {}
	/**
	 * Draws nothing, unlike Minecraft, where this renders the root part.
	 */
	public void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay) {}
}
