// Minecraft stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.world.effect.*;

public class Potions {
    public static final Holder<Potion> INVISIBILITY = Holder.direct(new Potion(new MobEffectInstance(MobEffects.INVISIBILITY, 3600, 0)));
}
