// Stand-in for Minecraft's Attribute: its id and its base value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {
}
