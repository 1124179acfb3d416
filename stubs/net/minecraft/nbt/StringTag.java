// Minecraft stand-in.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
}
