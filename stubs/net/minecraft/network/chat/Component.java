// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.locale.*;

public interface Component extends FormattedText {
    static Component literal(String text) {
        return () -> text;
    }

    static Component translatable(String key, Object... args) {
        // Bad format patterns throw here; the game shows the unformatted text.
        return () -> String.format(Language.getInstance().getOrDefault(key), Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : String.valueOf(arg)).toArray());
    }
}
