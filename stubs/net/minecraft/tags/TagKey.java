// Minecraft stand-in.
package net.minecraft.tags;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;

public record TagKey<T>(ResourceLocation location) {
    private static final Map<ResourceLocation, Set<String>> MEMBERS = new ConcurrentHashMap<>();

    public boolean contains(ResourceLocation id) {
        // Cached once per tag; nested #tag entries stay unexpanded, unlike the game's tags.
        return MEMBERS.computeIfAbsent(location, tag -> {
            Set<String> members = ConcurrentHashMap.newKeySet();
            GsonHelper.readResources("data/" + tag.namespace() + "/tags/item/" + tag.path() + ".json").forEach(file -> file.getAsJsonArray("values").forEach(v -> members.add(v.getAsString())));
            return members;
        }).contains(id.toString());
    }
}
