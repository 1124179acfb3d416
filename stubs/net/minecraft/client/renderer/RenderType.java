// Minecraft stand-in.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static final RenderType SOLID = new RenderType("solid");
    public static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType solid() {
        return SOLID;
    }

    public static RenderType cutout() {
        return CUTOUT;
    }
}
