// Stand-in for Minecraft 1.21.1: ShulkerBoxBlock.
package net.minecraft;

public class class_2480 extends class_2248 {
}
