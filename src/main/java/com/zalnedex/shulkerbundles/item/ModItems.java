/*
 * Registers every item of the mod in the item registry under the mod namespace during class
 * initialization: the plain shulker bundle, the ender bag and one dyed bundle for each color. Dyed
 * bundles go into an insertion-ordered map, so lookups by color and listings in the creative tabs
 * see a stable order.
 */
package com.zalnedex.shulkerbundles.item;

import com.zalnedex.shulkerbundles.ShulkerBundlesMod;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Declared before the static block, so it already exists when that block fills it.
     */
    public static final Map<class_1767, ShulkerBundleItem> DYED_SHULKER_BUNDLES = new LinkedHashMap<>();

    public static final ShulkerBundleItem SHULKER_BUNDLE = registerItem("shulker_bundle", new ShulkerBundleItem(null, new class_1792.class_1793()));
    public static final EnderBagItem ENDER_BAG = registerItem("ender_bag", new EnderBagItem(new class_1792.class_1793()));

    static {
        for (class_1767 color : class_1767.values()) {
            // For example, a color whose name is red gives the id red_shulker_bundle.
            String name = color.method_7792() + "_shulker_bundle";
            ShulkerBundleItem bundle = registerItem(name, new ShulkerBundleItem(color, new class_1792.class_1793()));
            DYED_SHULKER_BUNDLES.put(color, bundle);
        }
    }

    public static ShulkerBundleItem getByColor(class_1767 color) {
        // Falls back to the undyed bundle for a null color or any color without an entry.
        return DYED_SHULKER_BUNDLES.getOrDefault(color, SHULKER_BUNDLE);
    }

    private static <T extends class_1792> T registerItem(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(ShulkerBundlesMod.MOD_ID, name), item);
    }

    public static void register() {
        // Nothing needed; static fields initialize the registration automatically
    }
}
