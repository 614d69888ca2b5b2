// Stand-in for Minecraft's Attributes: movement speed, attack damage and attack speed.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22279_ = new Attribute("minecraft:generic.movement_speed", 0.1);
    public static final Attribute f_22281_ = new Attribute("minecraft:generic.attack_damage", 2.0);
    public static final Attribute f_22283_ = new Attribute("minecraft:generic.attack_speed", 4.0);
}
