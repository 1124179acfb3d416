// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public record ItemContainerContents(List<ItemStack> items) {
    public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());

    public static ItemContainerContents fromItems(List<ItemStack> stacks) {
        // Keeps trailing empty stacks, which the game trims off.
        return new ItemContainerContents(stacks.stream().map(ItemStack::copy).toList());
    }

    public void copyInto(NonNullList<ItemStack> stacks) {
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
    }
}
