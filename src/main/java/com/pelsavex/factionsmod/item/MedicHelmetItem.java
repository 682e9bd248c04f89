/*
 * Defines an armor material and a helmet item that uses it. The outer class is abstract and has a
 * private constructor, so the nested Helmet is the only way to make one. Helmet fills the given
 * properties with the helmet slot of the material.
 */
package com.pelsavex.factionsmod.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class MedicHelmetItem extends Item {
	private MedicHelmetItem(Properties properties) {
		super(properties);
	}

	/**
	 * The base durability, every defense value, the toughness and the knockback resistance are all
	 * zero. The enchantability is 9, the turtle equip sound is looked up by location, repairs use
	 * the item tag, and the look comes from the named equipment asset.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(0, Map.of(ArmorType.BOOTS, 0, ArmorType.LEGGINGS, 0, ArmorType.CHESTPLATE, 0, ArmorType.HELMET, 0, ArmorType.BODY, 0), 9, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_turtle")), 0, 0, TagKey.create(Registries.ITEM, ResourceLocation.parse("factions_mod:medic_helmet_repair_items")),
	 ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("factions_mod:medic_helmet")));

	public static class Helmet extends MedicHelmetItem {
		public Helmet(Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}
}
