/*
 * Draws the drone entity as one base model with a fixed base texture, then up to thirteen extra
 * texture passes over the same model, each shown only when its matching display procedure returns
 * true for the drone. The renderer keeps the entity it last extracted in a field. The anonymous
 * layers read that field during rendering, so extractRenderState must run for a drone before its
 * layers are drawn. Layers are drawn in the order they are added: the angry look, four colour
 * looks, four helmet looks and then four sword looks. The nested model resets the pose and applies
 * a baked walk keyframe animation every frame.
 */
package com.pelsavex.factionsmod.client.renderer;

import com.pelsavex.factionsmod.client.model.ModelDrone;
import com.pelsavex.factionsmod.client.model.animations.DroneAnimation;
import com.pelsavex.factionsmod.entity.DroneEntity;
import com.pelsavex.factionsmod.procedures.DroneDisplayAngryProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayBlueProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayDiamondHelmProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayDiamondSwordProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayGoldHelmProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayGoldSwordProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayGreenProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayIronHelmProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayIronSwordProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayNetherHelmProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayNetherSwordProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayRedProcedure;
import com.pelsavex.factionsmod.procedures.DroneDisplayYellowProcedure;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The model parameter is the private AnimatedModel below, so the constructor can hand the base
 * class a model that carries the baked walk animation.
 */
public class DroneRenderer extends MobRenderer<DroneEntity, LivingEntityRenderState, ModelDrone> {
	/**
	 * Holds the entity from the most recent extractRenderState call; every layer passes it to its
	 * procedure. It stays null until the first extraction.
	 */
	private DroneEntity entity = null;

	public DroneRenderer(EntityRendererProvider.Context context) {
		// The third argument is the shadow radius of 0.5 blocks.
		super(context, new AnimatedModel(context.bakeLayer(ModelDrone.LAYER_LOCATION)), 0.5f);
		// Each layer below repeats the same steps with a different texture and procedure: ask the
		// procedure, and if it returns true, draw the whole parent model again with that texture
		// on top of the base pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			// The path is built once when the layer is created, not on every frame; only the
			// texture file name differs between layers.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/droneangryno.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				// Uses the outer renderer's stored entity rather than the render state, because
				// the procedures take a DroneEntity and the state does not hold one.
				if (DroneDisplayAngryProcedure.execute(DroneRenderer.this.entity)) {
					// entityCutoutNoCull drops fully transparent texels and draws back faces too.
					// Only the painted parts of an overlay texture cover the base texture.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					// The overlay coordinates come from the state with a white-flash amount of 0.
					// The hurt tint still follows the state, but no extra flash is added.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronepassivered.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayRedProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronepassiveblue.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayBlueProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronepassivegreen.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayGreenProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronepassiveyellow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayYellowProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		// The four layers from here on are the helmet looks, each tested by its own procedure.
		// More than one can draw in the same frame if several procedures return true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/droneironarmor.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayIronHelmProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronegoldarmor.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayGoldHelmProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronediamondarmor.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayDiamondHelmProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronenetherarmor.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayNetherHelmProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		// The last four layers are the sword looks. They are added after the helmets, so they are
		// drawn over them.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/droneironsword.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayIronSwordProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronegoldsword.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayGoldSwordProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronediamondsword.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayDiamondSwordProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelDrone>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("factions_mod:" + "textures/entities/dronenethersword.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				if (DroneDisplayNetherSwordProcedure.execute(DroneRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain living-entity state is enough, since drone-specific data reaches the layers
		// through the stored entity and not through the state.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DroneEntity entity, LivingEntityRenderState state, float partialTicks) {
		// The base call fills the shared state fields first, including the walk animation position
		// and speed that AnimatedModel.setupAnim reads.
		super.extractRenderState(entity, state, partialTicks);
		// This assignment is what the layers see. A later drone's extraction replaces it, so
		// extraction and drawing for one drone have to stay paired.
		this.entity = entity;
		// The check only passes when the model built in the constructor is still in use. It also
		// makes the cast below safe.
		if (this.model instanceof AnimatedModel) {
			((AnimatedModel) this.model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// Every drone gets the same base texture whatever its state. The passive, angry, armour
		// and sword looks come only from the layers.
		return ResourceLocation.parse("factions_mod:" + "textures/entities/dronepassivenone.png");
	}

	/**
	 * Extends the drone model with a walk animation baked once against the model's root part.
	 */
	private static final class AnimatedModel extends ModelDrone {
		private DroneEntity entity = null;
		/**
		 * Baked in the constructor from the root part, so it drives the same ModelPart objects
		 * that the model renders.
		 */
		private final KeyframeAnimation keyframeAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking ties the animation channels to parts of this root. A model with different
			// part names would not line up with the animation.
			this.keyframeAnimation = DroneAnimation.walk_cycle.bake(root);
		}

		/**
		 * Called from extractRenderState with the same drone that the renderer stores.
		 */
		public void setEntity(DroneEntity e) {
			this.entity = e;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part goes back to its default pose first. Without this, the offsets from the
			// last frame's animation would carry over into this frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The walk pose comes from the state's walk position and speed, which the base
			// extraction filled in. A speed of zero leaves the parts at rest.
			this.keyframeAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 2f, 3f);
			// Runs after the walk pose, so anything the base model sets is applied on top of the
			// animated pose rather than being overwritten by it.
			super.setupAnim(state);
		}
	}
}
