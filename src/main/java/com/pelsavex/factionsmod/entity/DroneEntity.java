/*
 * Defines a Monster-based mob that keeps nine synced values, a ten-slot private inventory and
 * three sets of AI goals. Each goal's canUse and canContinueToUse first run the vanilla check and
 * then ask DroneAIMode1Procedure, DroneAIMode2Procedure or DroneAIMode3Procedure, so the
 * procedures' return values decide which set is live. The synced values get defaults in
 * defineSynchedData and are copied to and from save data under fixed keys, and the inventory is
 * saved with them. A right click opens DroneStorageUIMenu on the server and then runs
 * DroneRightClickedProcedure, while every tick ends in DroneBehaviorProcedure. On death it drops a
 * DRONE_HEART item plus the non-empty custom slots.
 */
package com.pelsavex.factionsmod.entity;

import com.pelsavex.factionsmod.init.FactionsModModBlocks;
import com.pelsavex.factionsmod.procedures.DroneAIMode1Procedure;
import com.pelsavex.factionsmod.procedures.DroneAIMode2Procedure;
import com.pelsavex.factionsmod.procedures.DroneAIMode3Procedure;
import com.pelsavex.factionsmod.procedures.DroneBehaviorProcedure;
import com.pelsavex.factionsmod.procedures.DroneRightClickedProcedure;
import com.pelsavex.factionsmod.world.inventory.DroneStorageUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.wrapper.CombinedInvWrapper;
import net.neoforged.neoforge.items.wrapper.EntityArmorInvWrapper;
import net.neoforged.neoforge.items.wrapper.EntityHandsInvWrapper;

/**
 * Apart from the inventory, state lives in SynchedEntityData rather than plain fields, so the nine
 * values below reach tracking clients on their own and must be saved by hand in
 * addAdditionalSaveData.
 */
public class DroneEntity extends Monster {
	/**
	 * Each accessor is created once per class in declaration order and must also get a default in
	 * defineSynchedData, or reading it fails. In this class they are only read when saving, so
	 * their meaning comes from the procedures that use them.
	 */
	public static final EntityDataAccessor<Integer> DATA_posX = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_posY = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_posZ = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_hasPos = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_faction = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_tarPosX = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_tarPosY = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_tarPosZ = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	/**
	 * Saved and restored like the others; the goal gating below does not read it here, and which
	 * goals run depends only on the mode procedures' return values.
	 */
	public static final EntityDataAccessor<Integer> DATA_aimode = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);

	/**
	 * Sets xpReward to 0, so a kill gives no experience. setPersistenceRequired, together with
	 * removeWhenFarAway returning false, keeps the drone from despawning.
	 */
	public DroneEntity(EntityType<DroneEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		// Leaves AI enabled so that the goal and target selectors filled in registerGoals actually
		// tick.
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Calls super first so the inherited LivingEntity and Mob entries exist. Every value below
		// is also what a freshly spawned drone holds until save data is read: positions 0, hasPos
		// false, faction 0, aimode 0.
		super.defineSynchedData(builder);
		builder.define(DATA_posX, 0);
		builder.define(DATA_posY, 0);
		builder.define(DATA_posZ, 0);
		builder.define(DATA_hasPos, false);
		builder.define(DATA_faction, 0);
		builder.define(DATA_tarPosX, 0);
		builder.define(DATA_tarPosY, 0);
		builder.define(DATA_tarPosZ, 0);
		builder.define(DATA_aimode, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Not gated, so in every mode the drone keeps itself afloat in water.
		this.goalSelector.addGoal(1, new FloatGoal(this));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				// The vanilla check comes first. Because && short-circuits, the procedure is
				// called only when the goal could start anyway, for example only when a random
				// look is actually due.
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				// canContinueToUse is re-checked every tick the goal runs, so the moment the
				// procedure returns false the goal stops mid-action instead of finishing.
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		// The only attack goal without a mode check: it runs whenever a target is set and
		// MeleeAttackGoal's own checks pass, whichever target goal chose the target. Speed
		// modifier 1.2 times MOVEMENT_SPEED 0.3 gives 0.36 while chasing, and true keeps it
		// chasing even after losing sight of the target.
		this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.2, true) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// Replaces the width-based reach with a fixed one. 5.29 is 2.3 squared, so a hit
				// lands only when the centres are under 2.3 blocks apart, the attack cooldown has
				// run out and the target is in line of sight.
				return isTimeToAttack() && mob.distanceToSqr(entity) < (5.29) && mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Wanders at modifier 1.0, that is at the base speed of 0.3.
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		// Retaliates against whatever hurt the drone, and setAlertOthers makes nearby mobs of the
		// same type target that attacker too. It is gated by Mode1; the Mode3 copy at 39 gives the
		// same behaviour in that group.
		this.targetSelector.addGoal(5, (new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		}).setAlertOthers());
		// First of twelve NearestAttackableTargetGoals, one per hostile class and all gated by
		// Mode1, searching within FOLLOW_RANGE (16 blocks, set in createAttributes). The two false
		// arguments mean a candidate need not be visible or reachable. Lower numbers win in the
		// target selector, so zombies at 6 are preferred over skeletons at 7 and so on down to
		// endermites at 17, and retaliation at 5 overrides them all.
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal(this, Zombie.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(7, new NearestAttackableTargetGoal(this, Skeleton.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(8, new NearestAttackableTargetGoal(this, Spider.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		// Pillager, Vindicator and Evoker take consecutive priorities 9 to 11, so among illagers
		// in range a pillager is chosen first.
		this.targetSelector.addGoal(9, new NearestAttackableTargetGoal(this, Pillager.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(10, new NearestAttackableTargetGoal(this, Vindicator.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(11, new NearestAttackableTargetGoal(this, Evoker.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(12, new NearestAttackableTargetGoal(this, Ravager.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(13, new NearestAttackableTargetGoal(this, Witch.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(14, new NearestAttackableTargetGoal(this, Husk.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(15, new NearestAttackableTargetGoal(this, Drowned.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		this.targetSelector.addGoal(16, new NearestAttackableTargetGoal(this, Hoglin.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		// Lowest-priority target in the Mode1 group: an endermite is picked only when none of the
		// earlier classes is claimed by a higher goal.
		this.targetSelector.addGoal(17, new NearestAttackableTargetGoal(this, Endermite.class, false, false) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		// Follows other mobs at base speed, stopping once within 10 blocks; the last argument, 5,
		// sizes the box searched for a mob to follow. It runs at 18, after all Mode1 movement
		// goals with lower numbers.
		this.goalSelector.addGoal(18, new FollowMobGoal(this, 1.0, 10, 5) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode1Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode1Procedure.execute(entity);
			}
		});
		// Start of the Mode2 group: look around, panic when hurt, wander, keep away from the same
		// twelve classes the Mode1 group targets, and follow mobs. This group has no attack or
		// target goal of its own.
		this.goalSelector.addGoal(20, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		// Flees at 1.2 × 0.3 = 0.36 after taking damage, but only while DroneAIMode2Procedure
		// returns true.
		this.goalSelector.addGoal(21, new PanicGoal(this, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(22, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		// Moves away when a Zombie comes within 6 blocks. 1.0 and 1.2 are the walk and sprint
		// modifiers, and AvoidEntityGoal picks between them by distance. The same settings repeat
		// for each class up to priority 34.
		this.goalSelector.addGoal(23, new AvoidEntityGoal(this, Zombie.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(24, new AvoidEntityGoal(this, Skeleton.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(25, new AvoidEntityGoal(this, Spider.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(26, new AvoidEntityGoal(this, Pillager.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(27, new AvoidEntityGoal(this, Vindicator.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(28, new AvoidEntityGoal(this, Evoker.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(29, new AvoidEntityGoal(this, Ravager.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(30, new AvoidEntityGoal(this, Witch.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(31, new AvoidEntityGoal(this, Husk.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(32, new AvoidEntityGoal(this, Drowned.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(33, new AvoidEntityGoal(this, Hoglin.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		this.goalSelector.addGoal(34, new AvoidEntityGoal(this, Endermite.class, 6, 1.0, 1.2) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		// Mode2 copy of the follow behaviour with the same speed, stop distance and search size as
		// the Mode1 goal at 18.
		this.goalSelector.addGoal(35, new FollowMobGoal(this, 1.0, 10, 5) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode2Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode2Procedure.execute(entity);
			}
		});
		// Start of the Mode3 group: look around, melee with a width-based reach, wander, retaliate
		// and follow. Within this group the only source of a target is retaliation at 39, since it
		// has no NearestAttackableTargetGoal.
		this.goalSelector.addGoal(36, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode3Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode3Procedure.execute(entity);
			}
		});
		// Gated by Mode3 and placed at 37 in the goal selector, unlike the ungated melee goal at
		// 3.
		this.goalSelector.addGoal(37, new MeleeAttackGoal(this, 1.2, true) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// The reach grows with the bodies' widths. With a drone width of 1.0 and a target
				// width of 0.6 the limit is 1.0 × 1.0 + 0.6 = 1.6, so the centres must be under
				// about 1.26 blocks apart.
				return isTimeToAttack() && mob.distanceToSqr(entity) < (mob.getBbWidth() * mob.getBbWidth() + entity.getBbWidth()) && mob.getSensing().hasLineOfSight(entity);
			}

			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode3Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode3Procedure.execute(entity);
			}
		});
		// Mode3 wandering at base speed, identical to the goals at 4 and 22 apart from the
		// procedure it checks.
		this.goalSelector.addGoal(38, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode3Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode3Procedure.execute(entity);
			}
		});
		// Mode3 retaliation, including setAlertOthers, so attackers draw in nearby drones in this
		// mode as well.
		this.targetSelector.addGoal(39, (new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode3Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode3Procedure.execute(entity);
			}
		}).setAlertOthers());
		// Highest number in the whole list, so in the goal selector it yields to any conflicting
		// goal that can run.
		this.goalSelector.addGoal(40, new FollowMobGoal(this, 1.0, 10, 5) {
			@Override
			public boolean canUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canUse() && DroneAIMode3Procedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = DroneEntity.this.getX();
				double y = DroneEntity.this.getY();
				double z = DroneEntity.this.getZ();
				Entity entity = DroneEntity.this;
				Level world = DroneEntity.this.level();
				return super.canContinueToUse() && DroneAIMode3Procedure.execute(entity);
			}
		});
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource source, boolean recentlyHit) {
		// Keeps the loot-table and equipment drops from super and adds exactly one DRONE_HEART
		// item at the drone's position.
		super.dropCustomDeathLoot(serverLevel, source, recentlyHit);
		this.spawnAtLocation(serverLevel, new ItemStack(FactionsModModBlocks.DRONE_HEART.get()));
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		// The sound is looked up in the registry by id on every call rather than held in a field.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("factions_mod:drone_hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("factions_mod:drone_death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	/**
	 * Ten extra slots, separate from hands and armour, each capped at 64; ItemStackHandler also
	 * caps each slot at the item's own maximum stack size. The slots are saved under
	 * InventoryCustom and dropped in dropEquipment.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(10) {
		@Override
		public int getSlotLimit(int slot) {
			return 64;
		}
	};
	/**
	 * Joins the handlers in argument order: indices 0 to 9 are the custom slots, followed by the
	 * hand slots and then the armour slots, which write straight through to the entity's
	 * equipment.
	 */
	private final CombinedInvWrapper combined = new CombinedInvWrapper(inventory, new EntityHandsInvWrapper(this), new EntityArmorInvWrapper(this));

	/**
	 * Returns the field itself, so callers read and change the live slots.
	 */
	public CombinedInvWrapper getCombinedInventory() {
		return combined;
	}

	@Override
	protected void dropEquipment(ServerLevel serverLevel) {
		// super drops the hand and armour items; the loop adds the ten custom slots, skipping
		// empty stacks and stacks with an enchantment that has PREVENT_EQUIPMENT_DROP.
		super.dropEquipment(serverLevel);
		for (int i = 0; i < inventory.getSlots(); i++) {
			ItemStack itemstack = inventory.getStackInSlot(i);
			if (!itemstack.isEmpty() && !EnchantmentHelper.has(itemstack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
				this.spawnAtLocation(serverLevel, itemstack);
			}
		}
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		valueOutput.putInt("DataposX", this.entityData.get(DATA_posX));
		valueOutput.putInt("DataposY", this.entityData.get(DATA_posY));
		valueOutput.putInt("DataposZ", this.entityData.get(DATA_posZ));
		valueOutput.putBoolean("DatahasPos", this.entityData.get(DATA_hasPos));
		valueOutput.putInt("Datafaction", this.entityData.get(DATA_faction));
		valueOutput.putInt("DatatarPosX", this.entityData.get(DATA_tarPosX));
		valueOutput.putInt("DatatarPosY", this.entityData.get(DATA_tarPosY));
		valueOutput.putInt("DatatarPosZ", this.entityData.get(DATA_tarPosZ));
		valueOutput.putInt("Dataaimode", this.entityData.get(DATA_aimode));
		// The inventory goes into its own child so its slot data does not mix with the flat keys
		// above.
		inventory.serialize(valueOutput.child("InventoryCustom"));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		// A missing key falls back to the same default that defineSynchedData uses, so an entry
		// without a given value loads as if freshly spawned for that value. Setting entityData
		// here also sends the loaded values to clients.
		super.readAdditionalSaveData(valueInput);
		this.entityData.set(DATA_posX, valueInput.getIntOr("DataposX", 0));
		this.entityData.set(DATA_posY, valueInput.getIntOr("DataposY", 0));
		this.entityData.set(DATA_posZ, valueInput.getIntOr("DataposZ", 0));
		this.entityData.set(DATA_hasPos, valueInput.getBooleanOr("DatahasPos", false));
		this.entityData.set(DATA_faction, valueInput.getIntOr("Datafaction", 0));
		this.entityData.set(DATA_tarPosX, valueInput.getIntOr("DatatarPosX", 0));
		this.entityData.set(DATA_tarPosY, valueInput.getIntOr("DatatarPosY", 0));
		this.entityData.set(DATA_tarPosZ, valueInput.getIntOr("DatatarPosZ", 0));
		this.entityData.set(DATA_aimode, valueInput.getIntOr("Dataaimode", 0));
		// If no InventoryCustom child exists, the ten slots stay empty instead of causing an
		// error.
		valueInput.child("InventoryCustom").ifPresent(c -> {
			inventory.deserialize(c);
		});
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.getItemInHand(hand);
		InteractionResult retval = InteractionResult.SUCCESS;
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// A literal title, shown as is rather than looked up as a translation key.
					return Component.literal("Drone");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Builds the same three values that the writer at 997 sends: the player's
					// block position, a zero byte, then this drone's entity id, in that order. The
					// server-side menu reads this local buffer while the client's menu is built
					// from the sent bytes, so both writers must stay identical.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(sourceentity.blockPosition());
					packetBuffer.writeByte(0);
					packetBuffer.writeVarInt(DroneEntity.this.getId());
					return new DroneStorageUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(sourceentity.blockPosition());
				buf.writeByte(0);
				// The entity id is what lets the receiving side find this drone.
				buf.writeVarInt(this.getId());
			});
		}
		// Runs after the menu request, so anything super does with the hand comes after the menu
		// is opened.
		super.mobInteract(sourceentity, hand);
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Entity entity = this;
		Level world = this.level();
		// Reached on both client and server, whether or not a menu was opened, with the world,
		// this drone, the clicking player and the stack captured at the start.
		DroneRightClickedProcedure.execute(world, entity, sourceentity, itemstack);
		return retval;
	}

	@Override
	public void baseTick() {
		// Vanilla per-tick bookkeeping comes first, so the procedure sees this tick's updated
		// state. DroneBehaviorProcedure then runs every tick, with the current coordinates, on
		// each side where the drone ticks.
		super.baseTick();
		DroneBehaviorProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	/**
	 * Registers no spawn placement, so this event adds no placement rule for this type.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's defaults and sets six values. Melee hits read ATTACK_DAMAGE, so 3 has
		// to be registered here. FOLLOW_RANGE 16 bounds how far the target goals search, and the
		// goals' speed modifiers multiply MOVEMENT_SPEED 0.3, giving 1.2 × 0.3 = 0.36 when
		// attacking or panicking.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 35);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
