// Stand-in for Minecraft's Level: its side, its random, its damage sources and the entity events it broadcast.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.LivingEntity;

public class Level {
    public final boolean f_46443_;
    public final Random random;
    public final DamageSources damageSources = new DamageSources();
    public final List<Byte> entityEvents = new ArrayList<>();

    public Level(boolean clientSide, Random random) {
        this.f_46443_ = clientSide;
        this.random = random;
    }

    public void m_7605_(LivingEntity entity, byte event) {
        entityEvents.add(event);
    }
}
