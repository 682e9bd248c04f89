// Stand-in for Minecraft.
package com.mojang.serialization;
/**
 * decode() returns the value itself, not a DataResult.
 */
public record MapCodec<A>(A decode) {
	public static <A> MapCodec<A> unit(A value) { return new MapCodec<>(value); }
}
