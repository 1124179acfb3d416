// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.function.*;
import net.minecraft.nbt.*;

public interface Codec<A> {
    /**
     * Booleans become IntTag here; real Codec.BOOL through NbtOps writes a ByteTag.
     */
    Codec<Boolean> BOOL = of(value -> new IntTag(value ? 1 : 0), tag -> ((IntTag) tag).value() != 0);
    Codec<Integer> INT = of(IntTag::new, tag -> ((IntTag) tag).value());

    Tag encode(A value);

    A decode(Tag tag);

    static <A> Codec<A> of(Function<A, Tag> encoder, Function<Tag, A> decoder) {
        return new Codec<>() {
            public Tag encode(A value) {
                return encoder.apply(value);
            }

            public A decode(Tag tag) {
                return decoder.apply(tag);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
