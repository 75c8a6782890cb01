/*
 * Defines the mod's own creative tab, with the plain shulker bundle as its icon, listing the ender
 * bag, the plain bundle and every dyed bundle. registerItemGroups adds the same items, in the same
 * order, to the existing tab class_7706.field_41060.
 */
package com.zalnedex.betterbags.item;

import com.zalnedex.betterbags.BetterBags;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItemGroups {
    /**
     * The tab is created and registered when this class first loads, which happens when BetterBags
     * calls registerItemGroups after the items exist.
     */
    public static final class_1761 BETTER_BAGS_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(BetterBags.MOD_ID, "main"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.SHULKER_BUNDLE))
                    .method_47321(class_2561.method_43471("itemGroup.betterbags.main"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(ModItems.ENDER_BAG);
                        entries.method_45421(ModItems.SHULKER_BUNDLE);
                        // Because the map is a LinkedHashMap, the dyed bundles appear in the order
                        // the colors were registered.
                        for (ShulkerBundleItem item : ModItems.DYED_SHULKER_BUNDLES.values()) {
                            entries.method_45421(item);
                        }
                    })
                    .method_47324());

    public static void registerItemGroups() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(ModItems.ENDER_BAG);
            entries.method_45421(ModItems.SHULKER_BUNDLE);
            for (ShulkerBundleItem item : ModItems.DYED_SHULKER_BUNDLES.values()) {
                entries.method_45421(item);
            }
        });
    }
}
