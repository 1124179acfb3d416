// Minecraft stand-in.
package net.minecraft.gametest.framework;

import com.mojang.authlib.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class GameTestHelper {
    private final Level level;
    private boolean succeeded;

    public GameTestHelper(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    public boolean hasSucceeded() {
        return succeeded;
    }

    public void succeed() {
        succeeded = true;
    }

    /**
     * Uses pos as a level position, unlike Minecraft's helper, which treats positions as relative
     * to the test structure; the other position methods here do the same.
     */
    public void setBlock(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
    }

    public <T extends BlockEntity> T getBlockEntity(BlockPos pos) {
        return (T) level.getBlockEntity(pos);
    }

    /**
     * Only hasInfiniteMaterials follows the game type here; Minecraft's mock player also overrides
     * its creative and spectator checks.
     */
    public Player makeMockPlayer(GameType gameType) {
        return new Player(level, new GameProfile(UUID.randomUUID(), "test-mock-player")) {
            @Override
            public boolean hasInfiniteMaterials() {
                return gameType.isCreative();
            }
        };
    }

    public void useBlock(BlockPos pos, Player player) {
        useBlock(pos, player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.NORTH, pos, true));
    }

    public void useBlock(BlockPos pos, Player player, BlockHitResult hit) {
        BlockState state = level.getBlockState(pos);
        ItemInteractionResult result = state.useItemOn(player.getItemInHand(InteractionHand.MAIN_HAND), level, player, InteractionHand.MAIN_HAND, hit);
        if (result.consumesAction()) return;
        if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && state.useWithoutItem(level, player, hit).consumesAction()) return;
        player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    public void assertTrue(boolean condition, String message) {
        if (!condition) throw new GameTestAssertException(message);
    }

    public void assertBlock(BlockPos pos, Predicate<Block> predicate, String message) {
        assertTrue(predicate.test(level.getBlockState(pos).getBlock()), message);
    }

    public <T extends BlockEntity> void assertBlockEntityData(BlockPos pos, Predicate<T> predicate, Supplier<String> message) {
        T blockEntity = getBlockEntity(pos);
        assertTrue(blockEntity != null && predicate.test(blockEntity), message.get());
    }

    public void assertLivingEntityHasMobEffect(LivingEntity entity, Holder<MobEffect> effect, int amplifier) {
        MobEffectInstance instance = entity.getEffect(effect);
        assertTrue(instance != null && instance.amplifier() == amplifier, "Expected the effect at amplifier " + amplifier);
    }
}
