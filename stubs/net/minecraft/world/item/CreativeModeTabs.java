// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), ResourceLocation.withDefaultNamespace("food_and_drinks"));

    static {
        // Holds only five items, far fewer than Minecraft's food tab.
        BuiltInRegistries.CREATIVE_MODE_TAB.register(FOOD_AND_DRINKS.location(), new CreativeModeTab(Items.APPLE, Items.GOLDEN_APPLE, Items.HONEY_BOTTLE, Items.MILK_BUCKET, Items.POTION));
    }
}
