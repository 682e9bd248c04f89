// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
/**
 * No registration methods.
 */
public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {}
