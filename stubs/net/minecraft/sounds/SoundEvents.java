// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent SPONGE_ABSORB = new SoundEvent(ResourceLocation.withDefaultNamespace("block.sponge.absorb"));
    public static final SoundEvent DYE_USE = new SoundEvent(ResourceLocation.withDefaultNamespace("item.dye.use"));
}
