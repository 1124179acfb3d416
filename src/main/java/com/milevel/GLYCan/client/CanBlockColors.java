package com.milevel.GLYCan.client;

import com.milevel.GLYCan.block.CanBlock;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

// Block colors that always return the single color set on this instance
public class CanBlockColors extends BlockColors {
    /**
     * Shared and mutable; the item renderer sets it before each draw, and it starts as the default
     * used by the color handlers.
     */
    public int color = CanBlock.NORMAL_COLOR;
    @Override
    public int getColor(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex) {
        return color;
    }
}
