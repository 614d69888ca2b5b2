/*
 * Loads the mod and checks what the loader registered: eight items under walkingcanes with their
 * exact classes, the creative tab's icon and display order, and the loot modifier codec under
 * add_item. The load must also return the mod id walkingcanes.
 */
package net.ixriro.walkingcanes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ixriro.walkingcanes.item.*;
import net.ixriro.walkingcanes.loot.AddItemModifier;
import net.ixriro.walkingcanes.registries.WalkingCanesItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void theLoaderRegistersTheItemsTheTabAndTheLootCodec() throws Exception {
        assertEquals("walkingcanes", ModLoader.load());
        // A LinkedHashMap keeps insertion order, so this same order is expected both from the
        // registry lookups and from the tab's display items below.
        Map<String, Class<? extends Item>> items = new LinkedHashMap<>();
        items.put("tooth", ItemTooth.class);
        items.put("clump", ItemClump.class);
        items.put("ravager_horn", ItemRavagerHorn.class);
        items.put("tooth_cane", ItemToothCane.class);
        items.put("sea_cane", ItemSeaCane.class);
        items.put("shulker_cane", ItemShulkerCane.class);
        items.put("totem_cane", ItemTotemCane.class);
        items.put("bamboo_cane", ItemBambooCane.class);
        List<Item> registered = items.keySet().stream().map(name -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("walkingcanes", name))).toList();
        // Comparing exact classes catches a name registered to the wrong item type.
        assertEquals(List.copyOf(items.values()), registered.stream().map(Item::getClass).toList());

        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("walkingcanes", "walkingcanes_tab"));
        assertSame(WalkingCanesItems.TOOTH_CANE.get(), tab.getIconItem().m_41720_());
        assertEquals(registered, tab.getDisplayItems().stream().map(stack -> stack.m_41720_()).toList());

        // assertSame requires the registered codec to be the very instance the memoized supplier
        // returns, not just an equal one.
        assertSame(AddItemModifier.CODEC.get(), ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .getValue(new ResourceLocation("walkingcanes", "add_item")));
    }
}
