// Stand-in for Minecraft's Tier: the attack damage bonus a sword adds.
package net.minecraft.world.item;

public interface Tier {
    float m_6631_();
}
