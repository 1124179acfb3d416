// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;

public class PotionItem extends Item {
    public PotionItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Applies effects on either side, unlike Minecraft, which does so only on the server.
        stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion().ifPresent(potion -> potion.value().getEffects().forEach(entity::addEffect));
        stack.consume(1, entity);
        return giveBack(stack, entity, Items.GLASS_BOTTLE);
    }
}
