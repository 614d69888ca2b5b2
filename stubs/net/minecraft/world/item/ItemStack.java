// Stand-in for Minecraft's ItemStack: an item and a count; an emptied stack holds no item.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return isEmpty() ? null : item;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
