// Stand-in for Minecraft 1.21.1: EnderChestInventory.
package net.minecraft;

public class class_1730 extends class_1277 {
    public class_1730() {
        super(27);
    }
}
