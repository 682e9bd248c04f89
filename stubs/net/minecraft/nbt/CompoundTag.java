// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Object> m = new LinkedHashMap<>();
	public void putString(String k, String v) { m.put(k, v); }
	public void putDouble(String k, double v) { m.put(k, v); }
	public void putInt(String k, int v) { m.put(k, v); }
	public void putBoolean(String k, boolean v) { m.put(k, (byte) (v ? 1 : 0)); }
	public void put(String k, CompoundTag v) { m.put(k, v); }
	public String getStringOr(String k, String d) { return m.get(k) instanceof String s ? s : d; }
	public double getDoubleOr(String k, double d) { return m.get(k) instanceof Number n ? n.doubleValue() : d; }
	public int getIntOr(String k, int d) { return m.get(k) instanceof Number n ? n.intValue() : d; }
	public boolean getBooleanOr(String k, boolean d) { return m.get(k) instanceof Number n ? n.doubleValue() != 0 : d; }
	public Optional<CompoundTag> getCompound(String k) { return m.get(k) instanceof CompoundTag t ? Optional.of(t) : Optional.empty(); }
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		m.forEach((k, v) -> c.m.put(k, v instanceof CompoundTag t ? t.copy() : v));
		return c;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.m.equals(m); }
	public int hashCode() { return m.hashCode(); }
}
