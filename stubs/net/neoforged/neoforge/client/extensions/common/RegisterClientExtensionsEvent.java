// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class RegisterClientExtensionsEvent extends Event {
    @SafeVarargs
    public final void registerItem(IClientItemExtensions extensions, Holder<Item>... items) {
        // Overwrites repeats; NeoForge rejects duplicate registrations.
        for (Holder<Item> item : items) IClientItemExtensions.REGISTERED.put(item.value(), extensions);
    }
}
