// Stand-in for Minecraft 1.21.1: SoundEvents, by their ids.
package net.minecraft;

/**
 * Ids, where Minecraft holds SoundEvent objects.
 */
public class class_3417 {
    public static final class_2960 field_14952 = class_2960.method_60655("minecraft", "block.ender_chest.open");
    public static final class_2960 field_15206 = class_2960.method_60655("minecraft", "block.ender_chest.close");
    public static final class_2960 field_34375 = class_2960.method_60655("minecraft", "item.bundle.drop_contents");
}
