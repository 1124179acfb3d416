/*
 * Draws the contents of a can block entity: each stored stack is laid flat as a thin disc, one
 * above the other, with a random spin around the vertical axis. Unless the block state's IS_TETO
 * is true, it then stands the first one or two entries of getMaxItems upright on opposite sides of
 * the block. isNS picks the axis for those two side items from the block's FACING value.
 */
package com.milevel.GLYCan.client;

import com.milevel.GLYCan.GLYCanMod;
import com.milevel.GLYCan.block.CanBlock;
import com.milevel.GLYCan.block.entity.CanBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CanBlockEntityRenderer implements BlockEntityRenderer<CanBlockEntity> {

    public static final ItemRenderer RENDERER = Minecraft.getInstance().getItemRenderer();
    @Override
    public void render(CanBlockEntity canBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // Seeding with the block position's hash gives each block the same spins on every frame,
        // so the discs do not jitter, while neighbouring cans still differ.
        Random random = new Random(canBlockEntity.getBlockPos().hashCode());
        // Discs start 0.05 above the block floor and rise 0.07 per stack, so the third stack sits
        // at 0.05 + 0.14 = 0.19.
        double y = 0.05D;
        // An empty can returns before anything is drawn, so the side items are skipped as well.
        if(canBlockEntity.isEmpty()) return;
        for(ItemStack stack:canBlockEntity.getItems()){
            poseStack.pushPose();
            poseStack.translate(0.5D, y, 0.5D);
            // Pose operations reach the vertices in reverse order, so the item is first turned
            // flat by the X rotation and then shrunk to 0.45 across both horizontal axes, with its
            // thickness left at full size.
            poseStack.scale(0.45f, 1f, 0.45f);
            poseStack.mulPose(Axis.XP.rotationDegrees(90f));
            // One random draw per stack, taken in list order, so a stack keeps its spin only while
            // the stacks before it stay the same.
            poseStack.mulPose(Axis.ZP.rotationDegrees(random.nextFloat(0f, 360f)));
            RENDERER.renderStatic(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, multiBufferSource, canBlockEntity.getLevel(), canBlockEntity.getBlockPos().hashCode());
            poseStack.popPose();
            y += 0.07D;
        }
        // When IS_TETO is true, only the flat discs are drawn.
        if(canBlockEntity.getBlockState().getValue(CanBlock.IS_TETO)) return;
        List<ItemStack> maxItem = canBlockEntity.getMaxItems();
        ItemStack left = null,right = null;
        if(maxItem.size() == 1) left = maxItem.getFirst();
        else if(!maxItem.isEmpty()) {
            left = maxItem.getFirst();
            right = maxItem.get(1);
        }
        if(left != null){
            renderLeftItem(canBlockEntity,partialTick,poseStack,multiBufferSource,packedLight,packedOverlay,left);
            // With a single entry, that same stack is shown on both sides.
            renderRightItem(canBlockEntity,partialTick,poseStack,multiBufferSource,packedLight,packedOverlay,right == null ? left : right);
        }
    }

    public void renderLeftItem(CanBlockEntity canBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay,ItemStack stack){
        boolean isNS = isNS(canBlockEntity);
        poseStack.pushPose();
        // When the block faces north or south, the item sits at z 0.74 and faces along Z.
        // Otherwise it sits at x 0.74 and is turned 90 degrees to face along X.
        poseStack.translate(!isNS ? 0.74f : 0.5D, 0.4D, isNS ? 0.74f : 0.5D);
        // The 0.1 factor lands on whichever axis the item's thickness ends up on after the
        // rotation, squashing it into a thin panel with a 0.45 face.
        poseStack.scale(!isNS ? 0.1f : 0.45f, 0.45f, isNS ? 0.1f : 0.45f);
        poseStack.mulPose(Axis.YP.rotationDegrees(!isNS ? 90f : 0f));
        RENDERER.renderStatic(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, multiBufferSource, canBlockEntity.getLevel(), canBlockEntity.getBlockPos().hashCode());
        poseStack.popPose();
    }

    public void renderRightItem(CanBlockEntity canBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay,ItemStack stack){
        boolean isNS = isNS(canBlockEntity);

        poseStack.pushPose();
        // This mirrors renderLeftItem at 0.26 on the same axis, so the two panels sit 0.24 either
        // side of the block centre.
        poseStack.translate(!isNS ? 0.26D : 0.5D, 0.4D, !isNS ? 0.5D : 0.26D);
        poseStack.scale(!isNS ? 0.1f : 0.45f, 0.45f, isNS ? 0.1f : 0.45f);
        poseStack.mulPose(Axis.YP.rotationDegrees(!isNS ? 90f : 0f));
        RENDERER.renderStatic(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, multiBufferSource, canBlockEntity.getLevel(), canBlockEntity.getBlockPos().hashCode());
        poseStack.popPose();
    }

    public boolean isNS(CanBlockEntity canBlockEntity){
        boolean isNS = false;
        // Reading FACING only after confirming the block is the can block avoids asking another
        // state for a property it may lack. Any other state falls back to the east-west layout.
        if(canBlockEntity.getBlockState().is(GLYCanMod.CAN_BLOCK)) {
            Direction direction = canBlockEntity.getBlockState().getValue(CanBlock.FACING);
            if (direction == Direction.NORTH || direction == Direction.SOUTH)
                isNS = true;
        }
        return isNS;
    }

}
