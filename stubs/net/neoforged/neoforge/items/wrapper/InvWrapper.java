// NeoForge stand-in.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class InvWrapper implements IItemHandler {
    private final Container inv;

    public InvWrapper(Container inv) {
        this.inv = inv;
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack present = inv.getItem(slot);
        int room = inv.getMaxStackSize(stack) - present.getCount();
        if (stack.isEmpty() || room <= 0 || !inv.canPlaceItem(slot, stack) || !present.isEmpty() && !ItemStack.isSameItemSameComponents(present, stack)) return stack;
        ItemStack rest = stack.copy();
        ItemStack moved = rest.split(room);
        // Neither method in this stub calls setChanged on the container after changing it, unlike
        // NeoForge's wrapper.
        if (!simulate) {
            moved.grow(present.getCount());
            inv.setItem(slot, moved);
        }
        return rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack present = inv.getItem(slot);
        if (simulate) return present.copyWithCount(Math.min(amount, present.getCount()));
        return inv.removeItem(slot, amount);
    }
}
