// Stand-in for Minecraft's SwordItem: nothing registers one here, so it keeps only its constructor.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
    }
}
