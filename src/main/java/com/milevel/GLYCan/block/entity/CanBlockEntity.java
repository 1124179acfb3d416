/*
 * Stores a can's ten item slots and its tint, saving both to NBT and sending them to clients.
 * saveAdditional and getUpdateTag write the same item list and "color" key. loadAdditional,
 * handleUpdateTag and onDataPacket each clear the slots before reading them back, so after
 * sendBlockUpdated a client holds the server's contents and tint.
 */
package com.milevel.GLYCan.block.entity;

import com.milevel.GLYCan.GLYCanMod;
import com.milevel.GLYCan.block.CanBlock;
import com.milevel.GLYCan.util.CanContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class CanBlockEntity extends BlockEntity implements CanContainer {
    /**
     * Ten slots, matching the list setPlacedBy builds from the item.
     */
    public NonNullList<ItemStack> stacks = NonNullList.withSize(10, ItemStack.EMPTY);
    /**
     * Packed ARGB tint, starting untinted.
     */
    public int color = CanBlock.NORMAL_COLOR;
    public CanBlockEntity(BlockPos pos, BlockState blockState) {
        super(GLYCanMod.CAN_BLOCK_ENTITY.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider provider) {
        super.saveAdditional(tag, provider);
        ContainerHelper.saveAllItems(tag, stacks, provider);
        tag.putInt("color", color);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider provider) {
        super.loadAdditional(tag, provider);
        // loadAllItems only fills slots present in the tag, so without clearing, emptied slots
        // would keep stale items.
        stacks.clear();
        ContainerHelper.loadAllItems(tag, stacks, provider);
        // A missing key reads as 0, not NORMAL_COLOR.
        color = tag.getInt("color");
    }

    @Override
    public void handleUpdateTag(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider lookupProvider) {
        super.handleUpdateTag(tag, lookupProvider);
        stacks.clear();
        ContainerHelper.loadAllItems(tag, stacks, lookupProvider);
        color = tag.getInt("color");
    }

    @Override
    public void onDataPacket(@NotNull Connection net, @NotNull ClientboundBlockEntityDataPacket pkt, HolderLookup.@NotNull Provider lookupProvider) {
        super.onDataPacket(net,pkt,lookupProvider);
        // The packet tag is the one getUpdatePacket builds from getUpdateTag.
        CompoundTag tag = pkt.getTag();
        stacks.clear();
        ContainerHelper.loadAllItems(tag, stacks, lookupProvider);
        color = tag.getInt("color");
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        CompoundTag t = super.getUpdateTag(registries);
        ContainerHelper.saveAllItems(t, stacks, registries);
        t.putInt("color", color);
        return t;
    }

    @Override@NotNull
    public NonNullList<ItemStack> getItems() {
        // Returns the live list, so changes made through it change the block's contents.
        return stacks;
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // create(this) fills the packet from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
