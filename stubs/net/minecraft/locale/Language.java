// Minecraft stand-in.
package net.minecraft.locale;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.util.*;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Set<String> namespaces = ConcurrentHashMap.newKeySet();
    private final Map<String, String> strings = new ConcurrentHashMap<>();

    public static Language getInstance() {
        return INSTANCE;
    }

    /**
     * Loads only en_us, lazily for each key's namespace; Minecraft loads the language at startup.
     */
    public String getOrDefault(String key) {
        String[] parts = key.split("\\.");
        if (parts.length > 1 && namespaces.add(parts[1])) {
            GsonHelper.readResources("assets/" + parts[1] + "/lang/en_us.json").forEach(file -> file.entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString())));
        }
        return strings.getOrDefault(key, key);
    }
}
