/*
 * Registers an entry built from ShulkerBundleColoringRecipe's constructor under the mod's id when
 * the class is first loaded; calling registerRecipes triggers that load.
 */
package com.zalnedex.betterbags.recipe;

import com.zalnedex.betterbags.BetterBags;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModRecipes {
    /**
     * Assigned exactly once, by the static block, to whatever the registry call returns.
     */
    public static final class_1865<ShulkerBundleColoringRecipe> SHULKER_BUNDLE_COLORING;

    static {
        // Register the custom coloring recipe directly into the game's registry
        SHULKER_BUNDLE_COLORING = class_2378.method_10230(
                class_7923.field_41189,
                class_2960.method_60655(BetterBags.MOD_ID, "crafting_special_shulkerbundlecoloring"),
                new class_1866<>(ShulkerBundleColoringRecipe::new)
        );
    }

    /**
     * Only logs; registration already happened in the static block when this call loaded the
     * class.
     */
    public static void registerRecipes() {
        BetterBags.LOGGER.info("Registering Better Bags recipe serializers for 1.21.1");
    }
}
