// Minecraft stand-in.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).isEmpty() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.EMPTY;
    }

    public static ItemStack takeItem(List<ItemStack> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY;
    }

    /**
     * Stores items in a compound keyed by slot number, where Minecraft writes a list of tags that
     * each carry a Slot byte.
     */
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider provider) {
        CompoundTag items = new CompoundTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).isEmpty()) items.put(String.valueOf(slot), stacks.get(slot).save(provider));
        }
        tag.put("Items", items);
        return tag;
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider provider) {
        if (tag.get("Items") instanceof CompoundTag items) {
            for (String slot : items.getAllKeys()) {
                int index = Integer.parseInt(slot);
                if (index < stacks.size()) stacks.set(index, ItemStack.parse(provider, items.get(slot)).orElse(ItemStack.EMPTY));
            }
        }
    }
}
