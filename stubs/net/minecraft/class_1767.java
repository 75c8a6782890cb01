// Stand-in for Minecraft 1.21.1: DyeColor, the 16 in vanilla order.
package net.minecraft;

import java.util.Locale;

public enum class_1767 {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY,
    LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public String method_7792() {
        return name().toLowerCase(Locale.ROOT);
    }
}
