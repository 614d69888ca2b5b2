// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect("minecraft:regeneration");
    public static final MobEffect f_19617_ = new MobEffect("minecraft:absorption");
    public static final MobEffect f_19607_ = new MobEffect("minecraft:fire_resistance");
}
