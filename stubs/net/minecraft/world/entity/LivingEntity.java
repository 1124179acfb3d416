// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level) {
        super(level);
    }

    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.containsKey(effect);
    }

    public void removeAllEffects() {
        effects.clear();
    }

    public boolean hasInfiniteMaterials() {
        return false;
    }

    /**
     * Only applies effects and consumes one item; Minecraft also plays the eating sound and, for
     * players, adds nutrition.
     */
    public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
        properties.effects().forEach(e -> {
            if (Math.random() < e.probability()) addEffect(e.effect());
        });
        food.consume(1, this);
        return food;
    }
}
