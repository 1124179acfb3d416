// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        // Uses fixed light, skips distance checks and builds a new renderer each call, unlike
        // Minecraft.
        renderItem(blockEntity, poseStack, bufferSource, 0xF000F0, 0xA0000);
    }

    public <E extends BlockEntity> boolean renderItem(E blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        BlockEntityRendererProvider<E> provider = (BlockEntityRendererProvider<E>) BlockEntityRenderers.PROVIDERS.get(blockEntity.getType());
        if (provider != null) provider.create(new BlockEntityRendererProvider.Context()).render(blockEntity, 0, poseStack, bufferSource, light, overlay);
        return provider != null;
    }
}
