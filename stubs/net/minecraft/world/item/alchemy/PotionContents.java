// Minecraft stand-in.
package net.minecraft.world.item.alchemy;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public record PotionContents(Optional<Holder<Potion>> potion) {
    public static final PotionContents EMPTY = new PotionContents(Optional.empty());
    /**
     * Encodes only the potion id as a string tag, with no colour or custom effects, unlike the
     * Minecraft codec.
     */
    public static final Codec<PotionContents> CODEC = Codec.of(
            contents -> new StringTag(contents.potion.map(p -> BuiltInRegistries.POTION.getKey(p.value()).toString()).orElse("")),
            tag -> new PotionContents(Optional.ofNullable(BuiltInRegistries.POTION.get(ResourceLocation.parse(((StringTag) tag).value()))).map(Holder::direct)));

    public PotionContents(Holder<Potion> potion) {
        this(Optional.of(potion));
    }
}
