// Stand-in for Minecraft 1.21.1: ScreenHandlerType.
package net.minecraft;

public class class_3917<T> {
    public static final class_3917<class_1707> field_17326 = new class_3917<>();
}
