/*
 * Draws a can item by reusing the block's own rendering. A single shared CanBlockEntity at the
 * origin is loaded with the stack's color, IS_TETO flag and contents. The block model is then
 * drawn through a private BlockRenderDispatcher whose tint comes from the shared colors object.
 * Finally the block entity dispatcher draws the contents, so those static fields must be updated
 * before each draw call.
 */
package com.milevel.GLYCan.client;

import com.milevel.GLYCan.GLYCanMod;
import com.milevel.GLYCan.block.CanBlock;
import com.milevel.GLYCan.block.entity.CanBlockEntity;
import com.milevel.GLYCan.item.CanItem;
import com.milevel.GLYCan.util.CanComponent;
import com.milevel.GLYCan.util.CanItemContainer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CanItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Static, yet each constructor call replaces it, so the most recently created renderer's
     * dispatcher is the one used.
     */
    public static BlockRenderDispatcher BLOCK_RENDERER;
    public static CanBlockEntity ENTITY;
    private BlockEntityRenderDispatcher blockEntityRenderDispatcher = Minecraft.getInstance().getBlockEntityRenderDispatcher();
    public static CanBlockColors colors = new CanBlockColors();
    public CanItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
        // Passing the shared colors makes the model's tint come from colors.color rather than from
        // the world's registered block color handlers.
        BLOCK_RENDERER = new BlockRenderDispatcher(Minecraft.getInstance().getBlockRenderer().getBlockModelShaper(),new BlockEntityWithoutLevelRenderer(blockEntityRenderDispatcher, Minecraft.getInstance().getEntityModels()),colors);
    }

    @Override
    public void renderByItem(ItemStack itemStack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Built on first use and then reused for every stack. Each value the draw reads is
        // overwritten below before it is used.
        if(ENTITY == null) ENTITY = new CanBlockEntity(BlockPos.ZERO,GLYCanMod.CAN_BLOCK.get().defaultBlockState());
        if(blockEntityRenderDispatcher == null) blockEntityRenderDispatcher = Minecraft.getInstance().getBlockEntityRenderDispatcher();
        // A stack without the component renders as a non-teto can in NORMAL_COLOR.
        CanComponent component = itemStack.getOrDefault(GLYCanMod.CAN_COMPONENTS, new CanComponent(false,CanBlock.NORMAL_COLOR));
        ENTITY.color = component.color();
        // This must be set before renderSingleBlock, because the dispatcher reads the tint during
        // that call.
        colors.color = component.color();
        // Stacks of any other item draw nothing.
        if(itemStack.getItem() instanceof CanItem) {
            ENTITY.setBlockState(ENTITY.getBlockState().setValue(CanBlock.IS_TETO, component.isTeto()));
            BLOCK_RENDERER.renderSingleBlock(ENTITY.getBlockState(), poseStack,  bufferSource, packedLight, packedOverlay, ENTITY.getModelData(), RenderType.CUTOUT);
            // The contents are loaded after the model and before the dispatcher call, because
            // CanBlockEntityRenderer reads the items and IS_TETO from this entity.
            ENTITY.setItems(new CanItemContainer(itemStack).getItems());
            blockEntityRenderDispatcher.renderItem(ENTITY,poseStack,bufferSource,packedLight,packedOverlay);
        }
    }
}
