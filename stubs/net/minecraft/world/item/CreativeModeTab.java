// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();
    private final List<ItemStack> searchTabDisplayItems = new ArrayList<>();

    /**
     * Contents are fixed at construction, unlike Minecraft, which fills tabs from a generator.
     */
    public CreativeModeTab(ItemLike... items) {
        for (ItemLike item : items) {
            displayItems.add(new ItemStack(item));
            searchTabDisplayItems.add(new ItemStack(item));
        }
    }

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    public List<ItemStack> getSearchTabDisplayItems() {
        return searchTabDisplayItems;
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS
    }
}
