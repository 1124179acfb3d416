// DataFixerUpper stand-in.
package com.mojang.datafixers.util;

import java.util.*;

/**
 * Holds only a left value, unlike DataFixerUpper's two-sided Either.
 */
public record Either<L, R>(Optional<L> left) {
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(Optional.of(value));
    }
}
