// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int light, int overlay, PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
        // Prints item id and pose instead of drawing.
        if (!stack.isEmpty()) System.out.println("draw item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " " + poseStack);
    }
}
