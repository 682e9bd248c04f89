// Stand-in for Minecraft.
package net.minecraft.client.animation;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final Function<String, ModelPart> parts;
	KeyframeAnimation(AnimationDefinition definition, ModelPart root) { this.definition = definition; parts = root.createPartLookup(); }
	public void applyWalk(float pos, float speed, float timeMultiplier, float speedMultiplier) {
		float time = (long) (pos * 50 * timeMultiplier) / 1000f;
		float t = definition.looping() ? time % definition.lengthInSeconds() : time;
		float scale = Math.min(speed * speedMultiplier, 1);
		definition.boneAnimations().forEach((name, channels) -> channels.forEach(channel -> {
			Keyframe[] frames = channel.keyframes();
			int next = 0;
			while (next < frames.length - 1 && frames[next].timestamp() <= t)
				next++;
			Keyframe from = frames[Math.max(0, next - 1)], to = frames[next];
			float span = to.timestamp() - from.timestamp();
			float alpha = span > 0 ? Math.min(1, (t - from.timestamp()) / span) : 0;
			channel.target().apply(parts.apply(name), to.interpolation().apply(from.target(), to.target(), alpha).mul(scale));
		}));
	}
}
