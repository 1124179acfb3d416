// Minecraft stand-in.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;

public class BlockRenderDispatcher {
    private final BlockModelShaper blockModelShaper;
    private final BlockColors blockColors;

    public BlockRenderDispatcher(BlockModelShaper blockModelShaper, BlockEntityWithoutLevelRenderer blockEntityRenderer, BlockColors blockColors) {
        this.blockModelShaper = blockModelShaper;
        this.blockColors = blockColors;
    }

    public BlockModelShaper getBlockModelShaper() {
        return blockModelShaper;
    }

    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay, ModelData modelData, RenderType renderType) {
        // Prints state, pose and a null-position tint instead of drawing; light, overlay and
        // render type are ignored.
        System.out.printf("draw block %s %s tint #%06X%n", state, poseStack, blockColors.getColor(state, null, null, 0));
    }
}
