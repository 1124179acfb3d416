// Minecraft stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.component.*;

public class DataComponents {
    /**
     * Registered here without a codec, unlike Minecraft, where food, stew effects and container
     * contents all persist.
     */
    public static final DataComponentType<FoodProperties> FOOD = register("food", null);
    public static final DataComponentType<PotionContents> POTION_CONTENTS = register("potion_contents", PotionContents.CODEC);
    public static final DataComponentType<?> SUSPICIOUS_STEW_EFFECTS = register("suspicious_stew_effects", null);
    public static final DataComponentType<ItemContainerContents> CONTAINER = register("container", null);

    private static <T> DataComponentType<T> register(String id, Codec<T> codec) {
        return BuiltInRegistries.DATA_COMPONENT_TYPE.register(ResourceLocation.withDefaultNamespace(id), DataComponentType.<T>builder().persistent(codec).build());
    }
}
