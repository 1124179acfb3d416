/*
 * Hooks two mod-bus events: the can item is added to the front of the food and drinks creative
 * tab, and each can block entity's inventory is registered as its block item handler capability.
 */
package com.milevel.GLYCan;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

@EventBusSubscriber(modid = GLYCanMod.ModID, bus = EventBusSubscriber.Bus.MOD)
class EventHandler {
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // Only the food and drinks tab gets the can, and it is shown both in that tab and in
        // creative search.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.insertFirst(new ItemStack(GLYCanMod.CAN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The lambda ignores the direction, so every side, and a null side, gets the same wrapper
        // over the whole inventory. InvWrapper takes a Container, so the block entity must be one.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                GLYCanMod.CAN_BLOCK_ENTITY.get(),
                (can, direction) -> new InvWrapper(can)
        );
    }
}
