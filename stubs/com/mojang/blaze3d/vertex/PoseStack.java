// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public void pushPose() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void popPose() {
        poses.pop();
    }

    public void translate(double x, double y, double z) {
        poses.peek().translate((float) x, (float) y, (float) z);
    }

    public void scale(float x, float y, float z) {
        poses.peek().scale(x, y, z);
    }

    public void mulPose(Quaternionf rotation) {
        poses.peek().rotate(rotation);
    }

    /**
     * Keeps only position matrices and prints the top pose's translation and scale; Minecraft's
     * PoseStack also tracks normals.
     */
    @Override
    public String toString() {
        Vector3f at = poses.peek().getTranslation(new Vector3f());
        Vector3f scale = poses.peek().getScale(new Vector3f());
        return String.format(Locale.ROOT, "at (%.2f, %.2f, %.2f) scale (%.2f, %.2f, %.2f)", at.x, at.y, at.z, scale.x, scale.y, scale.z);
    }
}
