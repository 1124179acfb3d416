// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    public static class Builder {
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) {
            // A null keeps any earlier value; the game removes it.
            if (value != null) params.put(param, value);
            return this;
        }

        public <T> T getParameter(LootContextParam<T> param) {
            if (!params.containsKey(param)) throw new NoSuchElementException();
            return (T) params.get(param);
        }
    }
}
