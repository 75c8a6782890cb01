// Stand-in for Minecraft 1.21.1: MinecraftClient, its local player and open screen.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public Object field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
