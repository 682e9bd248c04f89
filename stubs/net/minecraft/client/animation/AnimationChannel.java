// Stand-in for Minecraft.
package net.minecraft.client.animation;
import org.joml.Vector3f;
import net.minecraft.client.model.geom.*;
public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target { void apply(ModelPart part, Vector3f value); }
	public interface Interpolation { Vector3f apply(Vector3f from, Vector3f to, float alpha); }
	public static class Targets { public static final Target ROTATION = (part, v) -> { part.xRot += v.x; part.yRot += v.y; part.zRot += v.z; }; }
	/**
	 * Lerps two vectors; the game's LINEAR takes keyframes and a scale.
	 */
	public static class Interpolations { public static final Interpolation LINEAR = (from, to, alpha) -> new Vector3f(from).lerp(to, alpha); }
}
