/*
 * Client-side setup that attaches an "open" model property to the plain shulker bundle, the ender
 * bag and each dyed bundle, so item models can switch between a closed value of 0 and an open
 * value of 1. The value is read from an IsOpen flag in the stack's NBT, which the use handlers set
 * and the menus remove on close.
 */
package com.zalnedex.shulkerbundles.client;

import com.zalnedex.shulkerbundles.ShulkerBundlesMod;
import com.zalnedex.shulkerbundles.item.ModItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5272;

@Environment(EnvType.CLIENT)
public class ShulkerBundlesClientMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // A single shared identifier, shulkerbundles:open, is reused for every registration, so
        // all these item models refer to the same property name.
        class_2960 openProperty = new class_2960(ShulkerBundlesMod.MOD_ID, "open");

        registerOpenProperty(ModItems.SHULKER_BUNDLE, openProperty);
        registerOpenProperty(ModItems.ENDER_BAG, openProperty);
        for (class_1792 bundle : ModItems.DYED_SHULKER_BUNDLES.values()) {
            registerOpenProperty(bundle, openProperty);
        }
    }

    private void registerOpenProperty(class_1792 item, class_2960 property) {
        class_5272.method_27879(item, property, (stack, level, entity, seed) -> {
            // If the player is actively using the item and the GUI is NOT open, keep it closed!
            if (entity != null && entity == class_310.method_1551().field_1724 && class_310.method_1551().field_1755 == null) {
                // So the local player's own copy reads as closed whenever no screen is open, even
                // if its IsOpen flag has not yet been removed.
                return 0.0f;
            }
            
            // Otherwise, read the data from the NBT tag
            return stack.method_7985() && stack.method_7969().method_10577("IsOpen") ? 1.0f : 0.0f;
        });
    }
}
