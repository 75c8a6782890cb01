package com.zalnedex.betterbags.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_5537;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Merges this override into class_5537 at load time.
 */
@Mixin(class_5537.class)
public abstract class BundleItemMixin extends class_1792 {

    /**
     * Only satisfies the superclass constructor.
     */
    public BundleItemMixin(class_1792.class_1793 properties) {
        super(properties);
    }

    // Always report false for bundles from this overridden item method
    @Override
    public boolean method_31568() {
        return false;
    }
}
