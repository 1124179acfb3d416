// Minecraft stand-in.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.*;

/**
 * Holds criterion names directly, not an Advancement.
 */
public record AdvancementHolder(ResourceLocation id, Set<String> criteria) {
}
