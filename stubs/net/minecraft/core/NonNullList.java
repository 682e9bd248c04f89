// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> create() { return new NonNullList<>(); }
	public static <E> NonNullList<E> withSize(int n, E fill) { NonNullList<E> l = create(); l.addAll(Collections.nCopies(n, Objects.requireNonNull(fill))); return l; }
	public E set(int i, E e) { return super.set(i, Objects.requireNonNull(e)); }
	/**
	 * ArrayList's addAll bypasses this check here, while Minecraft's list also checks elements
	 * added in bulk.
	 */
	public boolean add(E e) { return super.add(Objects.requireNonNull(e)); }
}
