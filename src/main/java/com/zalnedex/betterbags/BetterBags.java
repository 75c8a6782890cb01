/*
 * Startup entry point for the mod: it logs a start message, then triggers item, item group and
 * recipe registration in that order.
 */
package com.zalnedex.betterbags;

import com.zalnedex.betterbags.item.ModItemGroups;
import com.zalnedex.betterbags.item.ModItems;
import com.zalnedex.betterbags.recipe.ModRecipes;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterBags implements ModInitializer {
    public static final String MOD_ID = "betterbags";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Better Bags for Fabric 1.21.1!");
        // This call loads ModItems, whose static initializers do the real registration, so it must
        // come before the groups that list those items.
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();
        ModRecipes.registerRecipes();
    }
}
