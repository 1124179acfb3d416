// Minecraft stand-in.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE;

    public boolean isCreative() {
        return this == CREATIVE;
    }
}
