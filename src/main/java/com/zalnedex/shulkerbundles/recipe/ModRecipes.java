/*
 * Registers the coloring recipe serializer into class_7923.field_41189 under the id
 * shulkerbundles:crafting_special_shulkerbundlecoloring. The registration runs during static
 * initialization, with ShulkerBundleColoringRecipe::new wrapped in a class_1866.
 */
package com.zalnedex.shulkerbundles.recipe;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModRecipes {
    public static final class_1865<ShulkerBundleColoringRecipe> SHULKER_BUNDLE_COLORING_SERIALIZER = 
        class_2378.method_10230(class_7923.field_41189, 
            new class_2960("shulkerbundles", "crafting_special_shulkerbundlecoloring"), 
            new class_1866<>(ShulkerBundleColoringRecipe::new));
    
    /**
     * The body is empty, so calling this only forces the class to initialize, which runs the
     * static registration above.
     */
    public static void register() {
    }
}
