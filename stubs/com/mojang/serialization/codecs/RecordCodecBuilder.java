// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.nbt.*;

public record RecordCodecBuilder<O, F>(BiConsumer<O, CompoundTag> writer, Function<CompoundTag, F> reader) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return Codec.of(value -> {
            CompoundTag tag = new CompoundTag();
            record.writer.accept(value, tag);
            return tag;
        }, tag -> record.reader.apply((CompoundTag) tag));
    }

    public static class Instance<O> {
        /**
         * Only two fields, whereas DataFixerUpper's group takes up to sixteen.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new RecordCodecBuilder<>((value, tag) -> {
                first.writer.accept(value, tag);
                second.writer.accept(value, tag);
            }, tag -> constructor.apply(first.reader.apply(tag), second.reader.apply(tag)));
        }
    }
}
