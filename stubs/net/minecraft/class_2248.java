// Stand-in for Minecraft 1.21.1: Block.
package net.minecraft;

public class class_2248 {
}
