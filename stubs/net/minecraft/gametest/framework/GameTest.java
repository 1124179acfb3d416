// Minecraft stand-in.
package net.minecraft.gametest.framework;

import java.lang.annotation.*;

/**
 * Only template here; Minecraft's annotation also has timeout, batch and other attributes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GameTest {
    String template() default "";
}
