/*
 * Wires up the can's client side on the mod bus. Client setup sets the block's cutout layer,
 * registers CanBlockEntityRenderer and attaches the tooltip listener to the game bus. The item
 * extension routes can items to CanItemRenderer. The block and item tint handlers both fall back
 * to CanBlock.NORMAL_COLOR when no color can be read.
 */
package com.milevel.GLYCan.client;

import com.milevel.GLYCan.GLYCanMod;
import com.milevel.GLYCan.block.CanBlock;
import com.milevel.GLYCan.block.entity.CanBlockEntity;
import com.milevel.GLYCan.util.CanComponent;
import com.milevel.GLYCan.util.CanItemContainer;
import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(modid = GLYCanMod.ModID,value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
class EventHandler {
    /**
     * A single extension instance serves every registration.
     */
    private static final CanItemExtensions extension = new CanItemExtensions();

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event)
    {
        // enqueueWork defers the render-layer call to the main thread after this handler returns.
        // The renderer and listener registrations below run immediately.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(GLYCanMod.CAN_BLOCK.get(), RenderType.cutout());
        });
        BlockEntityRenderers.register(GLYCanMod.CAN_BLOCK_ENTITY.get(), (context)->new CanBlockEntityRenderer());
        // Tooltips are a game-bus event, so this mod-bus subscriber adds that listener by hand.
        NeoForge.EVENT_BUS.addListener(EventHandler::registryTooltip);
    }
    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(extension, GLYCanMod.CAN);
    }

    @SubscribeEvent
    public static void registerBlockColorHandlers(RegisterColorHandlersEvent.Block event) {
        // Reads the color stored on the can's block entity. A missing level or position, or a
        // block entity of another type, yields NORMAL_COLOR.
        event.register((state, level, pos, tintIndex) -> {
            if (level != null && pos != null) {
                if(level.getBlockEntity(pos) instanceof CanBlockEntity entity){
                    return entity.color;
                }
            }
            return CanBlock.NORMAL_COLOR;
        }, GLYCanMod.CAN_BLOCK.get());
    }

    @SubscribeEvent
    public static void registerItemColorHandlers(RegisterColorHandlersEvent.Item event) {
        event.register((itemStack, tintIndex) -> {
            // For teto cans the stored color is ignored and NORMAL_COLOR is used, so only non-teto
            // cans show their color.
            if(itemStack.is(GLYCanMod.CAN)){
                CanComponent component = itemStack.getOrDefault(GLYCanMod.CAN_COMPONENTS, new CanComponent(false,CanBlock.NORMAL_COLOR));
                if(component.isTeto())
                    return CanBlock.NORMAL_COLOR;
                return component.color();
            }
            return CanBlock.NORMAL_COLOR;
        }, GLYCanMod.CAN.get());
    }

    /**
     * Writes nothing when the stack lacks the can component. The contents section is added whether
     * or not the color line was shown.
     */
    public static void registryTooltip(RenderTooltipEvent.GatherComponents event) {
        if(event.getItemStack().is(GLYCanMod.CAN)){
            CanComponent c = event.getItemStack().get(GLYCanMod.CAN_COMPONENTS);
            if(c != null){
                // Teto cans get the teto label. Other cans with a non-default color get the hex
                // value and a swatch, e.g. 0xFF8800 formats as "#ff8800" and is uppercased to
                // "#FF8800", followed by a ■ drawn in that color.
                if(c.color() != CanBlock.NORMAL_COLOR || c.isTeto()){
                    if(c.isTeto()) {
                        event.getTooltipElements().add(Either.left(FormattedText.composite(FormattedText.of(Component.translatable("tip.gly_can.can.1", Component.translatable("tip.gly_can.can.teto")).getString()))));
                    }else
                        event.getTooltipElements().add(Either.left(FormattedText.composite(FormattedText.of(Component.translatable("tip.gly_can.can.1", String.format("#%x", c.color()).toUpperCase()).getString()), FormattedText.of("■", Style.EMPTY.withColor(c.color())))));
                }
                // Each non-empty entry becomes a line such as "- Apple x3" for a stack of three.
                // The heading appears only when the list has entries.
                List<ItemStack> list = new CanItemContainer(event.getItemStack()).getMaxItems();
                if(!list.isEmpty()){
                    event.getTooltipElements().add(Either.left(FormattedText.of(Component.translatable("tip.gly_can.can.2").getString())));
                    for(ItemStack s:list){
                        if(!s.isEmpty())
                            event.getTooltipElements().add(Either.left(FormattedText.composite(FormattedText.of("- " + s.getHoverName().getString()),FormattedText.of(String.format(" x%d", s.getCount())))));
                    }
                }
            }
        }
    }
}
