// Minecraft stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;

public class Potions {
    public static final Holder<Potion> INVISIBILITY = Holder.direct(BuiltInRegistries.POTION.register(ResourceLocation.withDefaultNamespace("invisibility"), new Potion(new MobEffectInstance(MobEffects.INVISIBILITY, 3600, 0))));
}
