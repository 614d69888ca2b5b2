// Stand-in for Minecraft's Player: a tick posts Forge's PlayerTickEvent before and after the hands are checked.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(level, Attributes.f_22279_, ForgeMod.SWIM_SPEED.get(), ForgeMod.ENTITY_GRAVITY.get());
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        detectEquipmentUpdates();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
