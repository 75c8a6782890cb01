// Stand-in for Minecraft 1.21.1: BundleItem.
package net.minecraft;

/**
 * Lacks Minecraft's bundle use and click behavior.
 */
public class class_5537 extends class_1792 {
    public class_5537(class_1792.class_1793 settings) {
        super(settings);
    }
}
