// Stand-in for Minecraft.
package net.minecraft.client.model.geom;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
public final class ModelPart {
	public float xRot, yRot, zRot;
	private final PartPose pose;
	private final Map<String, ModelPart> children;
	public ModelPart(Map<String, ModelPart> children, PartPose pose) { this.children = children; this.pose = pose; resetPose(); }
	public ModelPart getChild(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(); }
	public List<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(c -> c.getAllParts().stream())).toList(); }
	private Map<String, ModelPart> named() {
		Map<String, ModelPart> all = new HashMap<>(children);
		children.values().forEach(c -> all.putAll(c.named()));
		return all;
	}
	public Function<String, ModelPart> createPartLookup() { return named()::get; }
	/**
	 * Restores only the rotations, unlike Minecraft, which also resets position offsets and scale.
	 */
	public void resetPose() { xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot(); }
}
