/*
 * Entity model for the drone with one part, "body". createBodyLayer builds the mesh definition,
 * and the constructor looks the part up by name in the baked root. The name used in both places
 * must match, and LAYER_LOCATION is the key that links the layer to the model.
 */
package com.pelsavex.factionsmod.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ModelDrone extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("factions_mod", "model_drone"), "main");
	public final ModelPart body;

	public ModelDrone(ModelPart root) {
		super(root);
		// The name must be the same one added in createBodyLayer.
		this.body = root.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// blank placeholder geometry: one cube for the "body" part
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		// UVs are read from a 64x64 texture, and the 8x8x8 cube starting at 0,0 uses a 32x16 area
		// of it. The box runs from y -8 to 0 under a pose offset of 24, which places its bottom at
		// the model's base.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
