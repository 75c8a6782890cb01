// Stand-in for Minecraft 1.21.1: TypedActionResult.
package net.minecraft;

/**
 * Two booleans stand in for the ActionResult that the game's TypedActionResult carries.
 */
public record class_1271<T>(T value, boolean accepted, boolean swingHand) {
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(value, true, swingHand);
    }
}
