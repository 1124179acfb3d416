/*
 * Holds a can's teto flag and block colour as one record.
 */
package com.milevel.GLYCan.util;

public record CanComponent(boolean isTeto, int color) {
}
