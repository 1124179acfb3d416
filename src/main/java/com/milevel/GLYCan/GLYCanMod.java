/*
 * Declares the mod's registries and their entries: a sound, the can block, the can item that
 * places that block, a block entity type bound to that block, and a saved data component holding a
 * teto flag and a color. Every entry is a deferred holder whose supplier runs only once its
 * registry fires on the mod bus, which the constructor wires up. The item and block entity
 * suppliers call CAN_BLOCK.get() inside the supplier, so the block is resolved during registration
 * and not at class load.
 */
package com.milevel.GLYCan;

import com.milevel.GLYCan.block.CanBlock;
import com.milevel.GLYCan.block.entity.CanBlockEntity;
import com.milevel.GLYCan.item.CanItem;
import com.milevel.GLYCan.util.CanComponent;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(GLYCanMod.ModID)
public class GLYCanMod {
    /**
     * The same id is the namespace for every registry here, the sound location and the game test
     * holder.
     */
    public static final String ModID = "gly_can";
    // Directly reference a slf4j logger
    // 新建一个记录日志的logger
    private static final Logger LOGGER = LogUtils.getLogger();
    // 定义注册主类 物品
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, ModID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks(ModID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ModID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, ModID);
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, ModID);

    /**
     * The registry name and the sound location are both "teto_can". A variable range sound's
     * audible distance scales with its volume.
     */
    public static final DeferredHolder<SoundEvent,SoundEvent> TETO_CAN_SOUND = SOUND_EVENTS.register("teto_can", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(ModID,"teto_can")));
    // 方块注册
    public static final DeferredHolder<Block, CanBlock> CAN_BLOCK = BLOCKS.register("can_block", (e) -> new CanBlock(BlockBehaviour.Properties.of().noOcclusion().lightLevel(state -> 0)));
    // 注册物品
    public static final DeferredHolder<Item, CanItem> CAN = ITEMS.register("can", () -> new CanItem(CAN_BLOCK.get(), new Item.Properties().stacksTo(1).food(new FoodProperties.Builder().build())));
    /**
     * build(null) gives the type no data fixer type.
     */
    public static final Supplier<BlockEntityType<CanBlockEntity>> CAN_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("can_block_entity", () -> BlockEntityType.Builder.of(CanBlockEntity::new, CAN_BLOCK.get()).build(null));

    /**
     * Persistent means the component is saved with the item stack. Both fields use fieldOf, so
     * "is_teto" and "color" must both be present when decoding.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CanComponent>> CAN_COMPONENTS = DATA_COMPONENTS.registerComponentType("can_data", (e) -> e.persistent(RecordCodecBuilder.create(i -> i.group(
            Codec.BOOL.fieldOf("is_teto").forGetter(CanComponent::isTeto),
            Codec.INT.fieldOf("color").forGetter(CanComponent::color)
    ).apply(i, CanComponent::new))));

    // 构造函数
    public GLYCanMod(IEventBus modEventBus) {
        // Each register must be attached to the mod bus. Otherwise its holders are never bound,
        // and get() on them fails.
        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        DATA_COMPONENTS.register(modEventBus);
    }
}
