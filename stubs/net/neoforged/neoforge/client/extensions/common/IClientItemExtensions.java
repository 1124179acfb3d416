// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
    Map<Item, IClientItemExtensions> REGISTERED = new HashMap<>();

    BlockEntityWithoutLevelRenderer getCustomRenderer();

    /**
     * An item with no registered extensions gives null here, while NeoForge returns a default
     * instance.
     */
    static IClientItemExtensions of(ItemStack stack) {
        return REGISTERED.get(stack.getItem());
    }
}
