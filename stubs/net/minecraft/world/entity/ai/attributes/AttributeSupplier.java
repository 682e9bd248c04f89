// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public record AttributeSupplier(Map<Attribute, Double> values) {
	public static Builder builder() { return new Builder(); }
	/**
	 * A missing attribute throws NullPointerException on unboxing, where Minecraft throws
	 * IllegalArgumentException.
	 */
	public double getValue(Attribute a) { return values.get(a); }
	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();
		public Builder add(Attribute a) { return add(a, a.defaultValue()); }
		public Builder add(Attribute a, double value) { values.put(a, value); return this; }
		public AttributeSupplier build() { return new AttributeSupplier(new LinkedHashMap<>(values)); }
	}
}
