// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.*;

public interface FormattedText {
    String getString();

    static FormattedText of(String text) {
        return () -> text;
    }

    static FormattedText of(String text, Style style) {
        return new Styled(text, style);
    }

    static FormattedText composite(FormattedText... parts) {
        return new Composite(List.of(parts));
    }

    record Styled(String text, Style style) implements FormattedText {
        public String getString() {
            return text;
        }
    }

    record Composite(List<FormattedText> parts) implements FormattedText {
        public String getString() {
            return parts.stream().map(FormattedText::getString).collect(Collectors.joining());
        }
    }
}
