// Minecraft stand-in.
package net.minecraft.client.renderer.block;

public class BlockModelShaper {
}
