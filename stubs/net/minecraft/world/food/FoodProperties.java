// Minecraft stand-in.
package net.minecraft.world.food;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds, Optional<ItemStack> usingConvertsTo, List<PossibleEffect> effects) {
    public record PossibleEffect(MobEffectInstance effect, float probability) {
    }

    public static class Builder {
        /**
         * Fixed result; the game's builder uses the values set on it.
         */
        public FoodProperties build() {
            return new FoodProperties(0, 0, false, 1.6f, Optional.empty(), List.of());
        }
    }
}
