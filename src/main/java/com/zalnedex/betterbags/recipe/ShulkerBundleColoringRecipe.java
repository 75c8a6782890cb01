/*
 * A crafting recipe that accepts a grid holding exactly one ShulkerBundleItem stack, exactly one
 * class_1769 stack and nothing else. Its result is the bundle moved to the item
 * ModItems.getByColor returns for that dye's color. matches only checks the grid. assemble scans
 * the grid again on its own to find the two stacks. The method_8115 and method_8116 overrides call
 * these two methods.
 */
package com.zalnedex.betterbags.recipe;

import com.zalnedex.betterbags.item.ModItems;
import com.zalnedex.betterbags.item.ShulkerBundleItem;

import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class ShulkerBundleColoringRecipe extends class_1852 {
    
    public ShulkerBundleColoringRecipe(class_7710 category) {
        super(category);
    }
    
    public boolean matches(class_9694 inventory, class_1937 world) {
        int bundleCount = 0;
        int dyeCount = 0;
        
        // Empty slots are skipped. Any other item ends the scan with false. For example, a bundle
        // plus two dyes gives dyeCount 2 and fails, and a bundle alone gives dyeCount 0 and fails
        // too.
        for (int i = 0; i < inventory.method_59983(); ++i) {
            class_1799 stack = inventory.method_59984(i);
            if (!stack.method_7960()) {
                if (stack.method_7909() instanceof ShulkerBundleItem) {
                    bundleCount++;
                } else {
                    if (stack.method_7909() instanceof class_1769) {
                        dyeCount++;
                    } else {
                        return false;
                    }
                }
            }
        }
        
        return bundleCount == 1 && dyeCount == 1;
    }
    
    public class_1799 assemble(class_9694 inventory, class_7225.class_7874 registryManager) {
        // This starts as the empty stack, so a grid without a bundle is caught by the empty check
        // below.
        class_1799 bundleStack = class_1799.field_8037;
        class_1769 dyeItem = null;
        for (int i = 0; i < inventory.method_59983(); i++) {
            class_1799 stack = inventory.method_59984(i);
            if (!stack.method_7960()) {
                if (stack.method_7909() instanceof ShulkerBundleItem) {
                    // If more than one bundle were present, the last one scanned would be used,
                    // but matches accepts only one.
                    bundleStack = stack;
                } else if (stack.method_7909() instanceof class_1769) {
                    dyeItem = (class_1769) stack.method_7909();
                }
            }
        }
        // This repeats the guard for callers that reach assemble without a passing matches check.
        if (dyeItem == null || bundleStack.method_7960()) {
            return class_1799.field_8037;
        }
        
        class_1767 color = dyeItem.method_7802();
        
        class_1792 newBundleItem = ModItems.getByColor(color);
        
        // The result comes from the found bundle stack through method_56701, passing the item for
        // the dye's color and a count of 1.
        return bundleStack.method_56701(newBundleItem, 1);
    }
    
    @Override
    public boolean method_8113(int width, int height) {
        // Each ingredient needs its own slot: a 1x2 grid gives 2 and passes, while a 1x1 grid
        // gives 1 and fails.
        return width * height >= 2;
    }
    
    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.SHULKER_BUNDLE_COLORING;
    }
    
    // Recipe entry points delegate to the named implementations above
    @Override
    public class_1799 method_8116(class_9694 inventory, class_7225.class_7874 registryManager) {
        return assemble(inventory, registryManager);
    }
    
    @Override
    public boolean method_8115(class_9694 inventory, class_1937 world) {
        return matches(inventory, world);
    }
}
