// Stand-in for Minecraft.
package net.minecraft.network.syncher;
public interface EntityDataSerializers {
	EntityDataSerializer<Integer> INT = new EntityDataSerializer<>(Integer.class);
	EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>(Boolean.class);
}
