// Stand-in for Minecraft 1.21.1: ComponentType.
package net.minecraft;

public final class class_9331<T> {
}
