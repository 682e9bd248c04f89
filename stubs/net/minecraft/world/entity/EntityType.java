// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
	public static final EntityType<Zombie> ZOMBIE = Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6f, 1.95f).build(key("zombie"));
	/**
	 * With a null factory, create throws here, where Minecraft's returns null.
	 */
	public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).build(key("player"));
	/**
	 * With a null factory, create throws here, where Minecraft builds an ItemEntity.
	 */
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(null, MobCategory.MISC).sized(0.25f, 0.25f).build(key("item"));
	private final EntityFactory<T> factory;
	public final MobCategory category;
	float width = 0.6f, height = 1.8f;
	ResourceKey<EntityType<?>> key;
	private EntityType(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
	private static ResourceKey<EntityType<?>> key(String name) { return ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name)); }
	public T create(Level level) { return factory.create(this, level); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public record Builder<T extends Entity>(EntityType<T> type) {
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(new EntityType<>(factory, category)); }
		public Builder<T> sized(float w, float h) { type.width = w; type.height = h; return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { type.key = key; return type; }
	}
}
