// Stand-in for Minecraft's DamageSource: a damage of one type.
package net.minecraft.world.damagesource;

public class DamageSource {
    private final DamageType type;

    public DamageSource(DamageType type) {
        this.type = type;
    }

    public DamageType m_269415_() {
        return type;
    }
}
