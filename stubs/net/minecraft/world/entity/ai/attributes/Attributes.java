// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public interface Attributes {
	Attribute MAX_HEALTH = new Attribute("max_health", 20), MOVEMENT_SPEED = new Attribute("movement_speed", 0.7), ARMOR = new Attribute("armor", 0);
	Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 2), FOLLOW_RANGE = new Attribute("follow_range", 32), STEP_HEIGHT = new Attribute("step_height", 0.6);
}
