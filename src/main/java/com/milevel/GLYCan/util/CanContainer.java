/*
 * Supplies default container behaviour over a fixed ten-slot list that implementors provide
 * through getItems. Each slot holds one item, and every write or removal calls setChanged, which
 * lets an implementation store the list. It also summarises contents, grouping equal items by
 * count, and checks the tomato tag.
 */
package com.milevel.GLYCan.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public interface CanContainer extends Container {
    default int getContainerSize() {
        return 10;
    }

    default boolean isEmpty() {
        return getItems().stream().allMatch(ItemStack::isEmpty);
    }

    default ItemStack getItem(int i) {
        return getItems().get(i);
    }

    default ItemStack removeItem(int i, int amount) {
        var stack = ContainerHelper.removeItem(getItems(), i, amount);
        this.setChanged();
        return stack;
    }

    default ItemStack removeItemNoUpdate(int i) {
        var stack = ContainerHelper.takeItem(getItems(), i);
        this.setChanged();
        return stack;
    }

    default int getMaxStackSize() {
        return 1;
    }

    default void setItem(int i, ItemStack itemStack) {
        // The stack is trimmed to getMaxStackSize(itemStack), which this container caps at one, so
        // inserting three apples stores one.
        itemStack.limitSize(this.getMaxStackSize(itemStack));
        this.getItems().set(i, itemStack);
        this.setChanged();
    }

    default boolean stillValid(Player player) {
        return true;
    }

    default boolean canPlaceItem(int slot, ItemStack stack) {
        // A stack is accepted only by its food, potion or suspicious stew data.
        return stack.has(DataComponents.FOOD) || stack.has(DataComponents.POTION_CONTENTS) || stack.has(DataComponents.SUSPICIOUS_STEW_EFFECTS);
    }

    default void clearContent() {
        this.getItems().clear();
        this.setChanged();
    }

    default void setItems(NonNullList<ItemStack> stacks) {
        this.getItems().clear();
        // More than ten stacks throws. Shorter lists fill slots from zero and leave the later
        // slots as cleared.
        if (stacks.size() > 10) throw new RuntimeException("太大了");
        for (int i = 0; i < stacks.size(); i++) {
            setItem(i, stacks.get(i));
        }
    }

    default boolean addItems(ItemStack stack) {
        // The stack goes into the first empty slot. When all ten are full the method returns false
        // and leaves the stack untouched.
        for (int i = 0; i < this.getItems().size(); i++) {
            if (this.getItems().get(i).isEmpty()) {
                setItem(i, stack);
                return true;
            }
        }
        return false;
    }

    @NotNull
    NonNullList<ItemStack> getItems();

    /**
     * Returns one copy per distinct item, with its count set to the number of slots it fills, most
     * frequent first.
     */
    default List<ItemStack> getMaxItems() {
        ArrayList<ItemStack> l = new ArrayList<>();
        HashMap<ItemStack, Integer> map = new HashMap<>();
        for (var stack : this.getItems()) {
            stack = stack.copy();
            if (stack.isEmpty()) continue;
            // Keys match by item and components, ignoring count. The match's position in the key
            // list is used to fetch the same key again for its counter.
            int i = getItemIndexInMap(map, stack);
            if (i >= 0) {
                var k = map.keySet().stream().toList().get(i);
                map.put(k, map.get(k) + 1);
            } else {
                map.put(stack, 1);
                l.add(stack);
            }
        }
        // Sorting ascending and then reversing puts the most frequent first. Example: apple,
        // bread, apple gives apple with count 2, then bread with count 1.
        l.sort(Comparator.comparingInt(map::get));
        l.forEach(stack1 -> stack1.setCount(map.getOrDefault(stack1, 1)));
        return l.reversed();
    }

    default boolean isTomatoCan() {
        // Every slot, empty ones included, must hold a tomato-tagged item.
        return this.getItems().stream().allMatch(stack -> stack.is(ItemTags.create(ResourceLocation.parse("c:crops/tomato"))));
    }

    private static int getItemIndexInMap(HashMap<ItemStack, Integer> map, ItemStack stack) {
        int i = -1;
        // Scans all keys and keeps the last match, returning -1 when none matches.
        for (int j = 0; j < map.size(); j++) {
            var stack1 = map.keySet().stream().toList().get(j);
            if (ItemStack.isSameItemSameComponents(stack, stack1)) i = j;
        }
        return i;
    }
}
