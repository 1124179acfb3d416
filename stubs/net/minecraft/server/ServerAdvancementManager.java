// Minecraft stand-in.
package net.minecraft.server;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;

public class ServerAdvancementManager {
    /**
     * Reparses classpath JSON per call; the game uses data loaded at reload.
     */
    public AdvancementHolder get(ResourceLocation id) {
        List<JsonObject> files = GsonHelper.readResources("data/" + id.namespace() + "/advancement/" + id.path() + ".json");
        return files.isEmpty() ? null : new AdvancementHolder(id, files.getFirst().getAsJsonObject("criteria").keySet());
    }
}
