/*
 * Holds foods and drinks inside a small, horizontally facing block, and lets the block be tinted
 * by dyes and a sponge. The contents and tint live in a CanBlockEntity. useItemOn handles a sponge
 * (reset tint), a dye (set or blend tint) and food or drink (insert one item). useWithoutItem lets
 * a sneaking player with an empty hand consume one stored item. On placement, setPlacedBy copies
 * the item's container contents into the entity and then calls setTeto, which may switch IS_TETO
 * on when this can and the one below pass isTomatoCan. getDrops writes contents, IS_TETO and tint
 * back onto a single can item, so breaking and placing a can carries its state across.
 */
package com.milevel.GLYCan.block;

import com.milevel.GLYCan.GLYCanMod;
import com.milevel.GLYCan.block.entity.CanBlockEntity;
import com.milevel.GLYCan.util.CanComponent;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CanBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * Box coordinates are in pixels out of 16, so this is an 8 by 8 column from 4 to 12 on x and
     * z, 13 pixels tall.
     */
    private static final VoxelShape COLLISION_SHAPE =  box(4, 0.0, 4, 12, 13, 12);
    /**
     * Turned on only by setTeto, and stored on the dropped item through CanComponent.
     */
    public static final BooleanProperty IS_TETO = BooleanProperty.create("is_teto");
    /**
     * Untinted light gray; useItemOn compares the tint against it by exact equality.
     */
    public static final int NORMAL_COLOR = 0xD3D3D3;
    public CanBlock(BlockBehaviour.Properties prop) {
        super(prop);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(IS_TETO, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here for the setValue calls in the constructor and
        // setTeto to be valid.
        builder.add(FACING);
        builder.add(IS_TETO);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return simpleCodec(CanBlock::new);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState blockState) {
        return new CanBlockEntity(pos, blockState);
    }

    @Override
    protected @NotNull VoxelShape getShape(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // The outline uses the same shape as collision, so targeting matches the solid part.
        return COLLISION_SHAPE;
    }

    @Override
    protected @NotNull VoxelShape getCollisionShape(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return COLLISION_SHAPE;
    }


    @NotNull
    @Override
    protected List<ItemStack> getDrops(@NotNull BlockState pState, LootParams.@NotNull Builder pParams) {
        try {
            // Throws NoSuchElementException when the loot context carries no block entity; the
            // catch then falls back to the normal loot table.
            var p = pParams.getParameter(LootContextParams.BLOCK_ENTITY);
            ItemStack itemStack = GLYCanMod.CAN.get().getDefaultInstance().copyWithCount(1);
            // Any other block entity yields a plain can item with no contents or tint components.
            if (p instanceof CanBlockEntity canBlockEntity) {
                itemStack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(canBlockEntity.stacks));
                itemStack.set(GLYCanMod.CAN_COMPONENTS.get(), new CanComponent(pState.getValue(IS_TETO), canBlockEntity.color));
            }
            return List.of(itemStack);
        } catch (NoSuchElementException e) {
            return super.getDrops(pState, pParams);
        }
    }

    @Override
    protected @NotNull ItemInteractionResult useItemOn(@NotNull ItemStack stack, @NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // A can item is never inserted or used as a tint; the interaction falls through to default
        // handling.
        if (stack.is(GLYCanMod.CAN)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (level.getBlockEntity(pos) instanceof CanBlockEntity can) {
            if (stack.is(Items.SPONGE)) {
                // A sponge on an untinted can does nothing, and skipping default interaction keeps
                // the sneak-eat path from running.
                if (can.color == NORMAL_COLOR) return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
                can.color = NORMAL_COLOR;
                // setChanged marks the entity for saving, and sendBlockUpdated sends its update
                // packet so clients render the new tint.
                can.setChanged();
                level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
                level.playLocalSound(pos, SoundEvents.SPONGE_ABSORB, SoundSource.PLAYERS, 1.0f, 1.0f, true);
                return ItemInteractionResult.SUCCESS;
            } else if (stack.getItem() instanceof DyeItem dyeItem) {
                // Reapplying the current dye color uses no dye.
                if (can.color == dyeItem.getDyeColor().getTextureDiffuseColor()) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; // 相同
                // The first dye replaces the base color outright; each later dye blends 80% old
                // with 20% new, e.g. a channel of 255 and a dye channel of 0 give 204.
                if (can.color == NORMAL_COLOR) {
                    can.color = dyeItem.getDyeColor().getTextureDiffuseColor();
                } else {
                    can.color = blendColors(can.color, dyeItem.getDyeColor().getTextureDiffuseColor(), 0.8F, 0.2F);
                }
                can.setChanged();
                level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
                level.playLocalSound(pos, SoundEvents.DYE_USE, SoundSource.PLAYERS, 1.0f, 1.0f, true);
                stack.consume(1, player);
                return ItemInteractionResult.SUCCESS;
            } else if (stack.is(ItemTags.create(ResourceLocation.parse("c:foods"))) ||
                    stack.is(ItemTags.create(ResourceLocation.parse("c:drinks"))) ||
                    stack.has(DataComponents.FOOD) || stack.has(DataComponents.POTION_CONTENTS) || stack.has(DataComponents.SUSPICIOUS_STEW_EFFECTS)) {
                // A one-item copy is offered first, so the held stack is only reduced after
                // addItems accepts it.
                ItemStack copy = stack.copy();
                copy.setCount(1);
                // If the can refuses the item, nothing is consumed.
                if (!can.addItems(copy))  return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
                stack.consume(1, player);
                // A Teto can plays its sound on each successful insertion.
                if (state.getValue(IS_TETO)) {
                    level.playLocalSound(pos, GLYCanMod.TETO_CAN_SOUND.get(), SoundSource.BLOCKS, 1.0f, 1.0f, true);
                }
                return ItemInteractionResult.SUCCESS;
            }
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    public void setPlacedBy(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity placer, @NotNull ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        if (level.getBlockEntity(pos) instanceof CanBlockEntity can) {
            // Ten slots, the same size as CanBlockEntity.stacks; an item without a container
            // component leaves every slot empty.
            NonNullList<ItemStack> items = NonNullList.withSize(10, ItemStack.EMPTY);
            stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(items);
            can.setItems(items);
        }
        // Runs after the contents are set, so the check sees the placed can's items.
        setTeto(level, pos, state, placer, stack);
    }

    public void setTeto(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only the can directly below is checked, and its own state is left unchanged.
        if (level.getBlockEntity(pos) instanceof CanBlockEntity can && level.getBlockEntity(pos.below()) instanceof CanBlockEntity down) {
            if (can.isTomatoCan() && down.isTomatoCan()) {
                // The new state keeps FACING, since only IS_TETO is changed on the current state.
                level.setBlock(pos, state.setValue(IS_TETO, true), Block.UPDATE_ALL);
                level.playLocalSound(pos, GLYCanMod.TETO_CAN_SOUND.get(), SoundSource.BLOCKS, 1.0f, 1.0f, true);
                // Only a server-side player placer is awarded the "teto" criterion.
                if(placer instanceof ServerPlayer p) grantAdvancement(p, ResourceLocation.parse("gly_can:teto_can"), "teto");
            }
        }
    }

    /**
     * Splits both ARGB ints into four 8-bit channels, adds the weighted channels, truncates toward
     * zero, clamps and repacks.
     */
    private static int blendColors(int color1, int color2, float weight1, float weight2) {
        // The small tolerance allows float rounding, such as 0.8f + 0.2f not summing to exactly
        // 1.0f.
        if (Math.abs(weight1 + weight2 - 1.0f) > 0.0001f) {
            throw new IllegalArgumentException("Weights must sum to 1.0");
        }

        int a1 = (color1 >> 24) & 0xFF;
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int a2 = (color2 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        // The int cast truncates: 255 * 0.8 + 0 * 0.2 = 204.0 gives 204.
        int a = (int) (a1 * weight1 + a2 * weight2);
        int r = (int) (r1 * weight1 + r2 * weight2);
        int g = (int) (g1 * weight1 + g2 * weight2);
        int b = (int) (b1 * weight1 + b2 * weight2);

        // Clamping keeps each channel within one byte so the shifts below cannot overlap.
        a = Math.max(0, Math.min(255, a));
        r = Math.max(0, Math.min(255, r));
        g = Math.max(0, Math.min(255, g));
        b = Math.max(0, Math.min(255, b));

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        if (player.isShiftKeyDown() && level.getBlockEntity(pos) instanceof CanBlockEntity can && !can.isEmpty()) {
            // Scans from the last slot down, so the highest-index filled slot is eaten first, and
            // only one item per click because of the return below.
            for (int i = can.getItems().size() - 1;  i >= 0; i--) {
                ItemStack stack = can.getItems().get(i);
                if (!stack.isEmpty()) {
                    // Applies the item's use effects to the player and returns what remains, which
                    // goes to the inventory unless the player has infinite materials.
                    ItemStack s = stack.finishUsingItem(level, player);
                    if (!player.hasInfiniteMaterials())
                        player.addItem(s);
                    can.removeItem(i, 1);
                    // The ServerPlayer cast runs only on the server and not for a profile named
                    // "test-mock-player".
                    if (!player.level().isClientSide && !Objects.equals(player.getGameProfile().getName(), "test-mock-player"))
                        grantAdvancement((ServerPlayer) player, ResourceLocation.parse("gly_can:eat_can_block"), "eat_block");
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return super.useWithoutItem(state, level, pos, player, hitResult);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Faces the can toward the player placing it.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    /**
     * Awards one named criterion; an unknown advancement id is silently ignored.
     */
    public void grantAdvancement(ServerPlayer player, ResourceLocation advancementId, String key) {
        AdvancementHolder advancement = player.server.getAdvancements().get(advancementId);

        if (advancement != null) {
            player.getAdvancements().award(advancement, key);
        }
    }
}
