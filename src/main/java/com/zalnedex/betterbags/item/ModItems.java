/*
 * Registers the bag items in the item registry under the mod's namespace as the class loads: the
 * plain shulker bundle, the ender bag, then one colored shulker bundle for each color value. The
 * colored ones are kept in a map keyed by color.
 */
package com.zalnedex.betterbags.item;

import com.zalnedex.betterbags.BetterBags;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The map is declared first because Java runs static initializers in textual order, so it must
     * exist before the static block fills it.
     */
    public static final Map<class_1767, ShulkerBundleItem> DYED_SHULKER_BUNDLES = new LinkedHashMap<>();

    public static final ShulkerBundleItem SHULKER_BUNDLE = register("shulker_bundle",
            new ShulkerBundleItem(null, new class_1792.class_1793()));

    public static final EnderBagItem ENDER_BAG = register("ender_bag",
            new EnderBagItem(new class_1792.class_1793()));

    static {
        for (class_1767 color : class_1767.values()) {
            // A color whose name is "red" gives the id path red_shulker_bundle.
            String name = color.method_7792() + "_shulker_bundle";
            ShulkerBundleItem item = register(name, new ShulkerBundleItem(color, new class_1792.class_1793()));
            DYED_SHULKER_BUNDLES.put(color, item);
        }
    }

    private static <T extends class_1792> T register(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(BetterBags.MOD_ID, name), item);
    }

    public static ShulkerBundleItem getByColor(class_1767 color) {
        // A null or unmapped color falls back to the plain bundle.
        return DYED_SHULKER_BUNDLES.getOrDefault(color, SHULKER_BUNDLE);
    }

    public static void registerModItems() {
        // This only logs; calling it forces the class's static registration to run.
        BetterBags.LOGGER.info("Registering Better Bags items for 1.21.1");
    }
}
