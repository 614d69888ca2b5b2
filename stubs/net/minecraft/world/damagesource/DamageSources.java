// Stand-in for Minecraft's DamageSources: one source a damage type, shared by a level.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource fall = new DamageSource(new DamageType("fall"));
    private final DamageSource generic = new DamageSource(new DamageType("generic"));

    public DamageSource m_269515_() {
        return fall;
    }

    public DamageSource generic() {
        return generic;
    }
}
