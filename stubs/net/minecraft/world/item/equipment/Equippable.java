// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public record Equippable(EquipmentSlot slot, ResourceKey<EquipmentAsset> assetId) {}
