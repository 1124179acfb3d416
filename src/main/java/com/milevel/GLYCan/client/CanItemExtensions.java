/*
 * Gives can items a custom renderer, building a new CanItemRenderer on each getCustomRenderer
 * call.
 */
package com.milevel.GLYCan.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class CanItemExtensions implements IClientItemExtensions {
    @Override
    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return new CanItemRenderer();
    }
}
