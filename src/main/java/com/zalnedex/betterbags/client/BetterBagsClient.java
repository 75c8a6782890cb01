/*
 * Gives the plain bag, the ender bag and every dyed bag a model property under the mod's "open"
 * id, so the item model can switch between a closed and an open look. The property reads the
 * boolean IsOpen flag that the items write into the stack's custom data when used. It forces the
 * closed value while the local player holds the item with no screen open.
 */
package com.zalnedex.betterbags.client;

import com.zalnedex.betterbags.BetterBags;
import com.zalnedex.betterbags.item.ModItems;
import com.zalnedex.betterbags.item.ShulkerBundleItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5272;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class BetterBagsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register the 'open' predicate for all bundle items
        class_2960 openProperty = class_2960.method_60655(BetterBags.MOD_ID, "open");

        registerOpenProperty(ModItems.SHULKER_BUNDLE, openProperty);
        registerOpenProperty(ModItems.ENDER_BAG, openProperty);
        for (ShulkerBundleItem item : ModItems.DYED_SHULKER_BUNDLES.values()) {
            registerOpenProperty(item, openProperty);
        }
    }

    /**
     * The callback gives 1.0 only when the stack's IsOpen flag is true and the first check does
     * not apply. Every other case, including a stack with no custom data, gives 0.0.
     */
    private static void registerOpenProperty(class_1792 item, class_2960 property) {
        class_5272.method_27879(item, property, (stack, level, entity, seed) -> {
            // Held by the local player with no screen open: render closed
            if (entity != null && entity == class_310.method_1551().field_1724 && class_310.method_1551().field_1755 == null) {
                return 0.0F;
            }
            
            // A stack without custom data yields null here, so null is checked before the flag is
            // read.
            class_9279 customData = stack.method_57824(class_9334.field_49628);
            if (customData != null && customData.method_57461().method_10577("IsOpen")) {
                return 1.0F; // Render open bundle model
            }
            return 0.0F; // Render closed shulker model
        });
    }
}
