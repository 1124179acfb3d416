// Minecraft stand-in.
package net.minecraft.world.item;

public enum DyeColor {
    /**
     * Five of Minecraft's sixteen colours.
     */
    ORANGE(0xF9801D), LIGHT_BLUE(0x3AB3DA), LIME(0x80C71F), PINK(0xF38BAA), RED(0xB02E26);

    private final int textureDiffuseColor;

    DyeColor(int textureDiffuseColor) {
        this.textureDiffuseColor = textureDiffuseColor;
    }

    public int getTextureDiffuseColor() {
        return textureDiffuseColor;
    }
}
