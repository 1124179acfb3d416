// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.player, context.hand, context.hit);
        BlockPos clicked = hit.blockPos();
        pos = getLevel().getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(hit.direction());
    }

    @Override
    public BlockPos getClickedPos() {
        return pos;
    }

    public boolean canPlace() {
        return getLevel().getBlockState(pos).canBeReplaced();
    }

    public Direction getHorizontalDirection() {
        // A null player throws here; the game returns NORTH instead.
        return getPlayer().getDirection();
    }
}
