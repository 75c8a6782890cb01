// Stand-in for Minecraft 1.21.1: Stats.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15424 = class_2960.method_60655("minecraft", "open_enderchest");
}
