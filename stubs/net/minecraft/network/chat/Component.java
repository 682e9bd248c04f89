// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.io.*;
import java.util.*;
import com.google.gson.*;
public record Component(String text, boolean translate) {
	private static final Map<String, JsonObject> LANG = new HashMap<>();
	public static Component literal(String s) { return new Component(s, false); }
	public static Component translatable(String key) { return new Component(key, true); }
	public String getString() {
		String[] p = text.split("\\.");
		// Looks only in the en_us file named by the key's second segment, not in Minecraft's
		// merged language table.
		JsonObject lang = translate && p.length > 1 ? LANG.computeIfAbsent(p[1], Component::load) : null;
		return lang != null && lang.has(text) ? lang.get(text).getAsString() : text;
	}
	private static JsonObject load(String ns) {
		try (var in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json")) {
			return in == null ? null : JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
