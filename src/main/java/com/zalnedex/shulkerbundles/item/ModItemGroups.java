/*
 * Defines the mod's own creative tab, keyed shulkerbundles:main and showing the plain shulker
 * bundle as its icon, which lists the ender bag, the plain bundle and every dyed bundle.
 * register() adds that tab to the item group registry and also appends the same items, in the same
 * order, to one existing tab through a Fabric entries event.
 */
package com.zalnedex.shulkerbundles.item;

import com.zalnedex.shulkerbundles.ShulkerBundlesMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {

    public static final class_5321<class_1761> SHULKER_BUNDLES_TAB_KEY = class_5321.method_29179(
            class_7924.field_44688,
            new class_2960(ShulkerBundlesMod.MOD_ID, "main")
    );

    public static final class_1761 SHULKER_BUNDLES_TAB = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.SHULKER_BUNDLE))
            .method_47321(class_2561.method_43471("itemGroup.shulkerbundles.main"))
            .method_47317((displayContext, entries) -> {
                entries.method_45421(ModItems.ENDER_BAG);
                entries.method_45421(ModItems.SHULKER_BUNDLE);
                // Dyed bundles follow the map's insertion order, which is the order of the color
                // values in ModItems.
                for (ShulkerBundleItem bundle : ModItems.DYED_SHULKER_BUNDLES.values()) {
                    entries.method_45421(bundle);
                }
            })
            .method_47324();

    public static void register() {
        // The builder above only creates the tab; it appears among the item groups once this
        // registration runs.
        class_2378.method_39197(class_7923.field_44687, SHULKER_BUNDLES_TAB_KEY, SHULKER_BUNDLES_TAB);

        // The same three-part listing as the mod's tab, so both tabs show the items in identical
        // order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((FabricItemGroupEntries entries) -> {
            entries.method_45421(ModItems.ENDER_BAG);
            entries.method_45421(ModItems.SHULKER_BUNDLE);
            for (ShulkerBundleItem bundle : ModItems.DYED_SHULKER_BUNDLES.values()) {
                entries.method_45421(bundle);
            }
        });
    }
}
