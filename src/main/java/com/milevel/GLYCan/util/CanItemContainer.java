/*
 * Exposes an item stack's container component as a ten-slot CanContainer. The constructor copies
 * the stored contents in, and each change writes the whole list back, so edits reach the stack at
 * once.
 */
package com.milevel.GLYCan.util;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

import org.jetbrains.annotations.NotNull;

public class CanItemContainer implements CanContainer {
    private final ItemStack stack;
    NonNullList<ItemStack> items = NonNullList.withSize(10, ItemStack.EMPTY);

    public CanItemContainer(ItemStack stack) {
        this.stack = stack;
        var contents = stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
        // Slots beyond the stored contents stay empty.
        contents.copyInto(getItems());
    }

    @Override
    public void setChanged() {
        this.stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(this.getItems()));
    }

    @Override
    public @NotNull NonNullList<ItemStack> getItems() {
        return items;
    }
}
