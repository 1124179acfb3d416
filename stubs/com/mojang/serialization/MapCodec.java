// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.function.*;

public record MapCodec<A>(String name, Codec<A> codec) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>((value, tag) -> tag.put(name, codec.encode(getter.apply(value))), tag -> codec.decode(tag.get(name)));
    }
}
