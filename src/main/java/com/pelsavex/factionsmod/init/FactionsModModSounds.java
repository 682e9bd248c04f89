/*
 * Registers two sound events, drone hurt and drone death, under factions_mod, each with a location
 * matching its registry name. Both are variable-range events, so the distance they can be heard
 * from scales with the volume they are played at.
 */
package com.pelsavex.factionsmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FactionsModModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "factions_mod");
	public static final DeferredHolder<SoundEvent, SoundEvent> DRONE_HURT = REGISTRY.register("drone_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("factions_mod", "drone_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DRONE_DEATH = REGISTRY.register("drone_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("factions_mod", "drone_death")));
}
