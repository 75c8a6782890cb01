// Stand-in for Minecraft 1.21.1: PlayerInventory: 0-8 hotbar, 9-35 main, 40 off hand.
package net.minecraft;

public class class_1661 extends class_1277 {
    public int field_7545;

    public class_1661() {
        super(41);
    }
}
