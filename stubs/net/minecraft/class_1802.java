// Stand-in for Minecraft 1.21.1: Items, the few vanilla items that the mod, the example and the tests use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_27023 = register("bundle", new class_5537(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 DIAMOND = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SHULKER_BOX = register("shulker_box",
            new class_1747(new class_2480(), new class_1792.class_1793().method_7889(1)));
    public static final class_1792 RED_DYE = register("red_dye", new class_1769(class_1767.RED, new class_1792.class_1793()));
    public static final class_1792 BLUE_DYE = register("blue_dye", new class_1769(class_1767.BLUE, new class_1792.class_1793()));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), item);
    }
}
