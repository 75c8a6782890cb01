/*
 * Common entry point of the mod: on initialization it logs one startup line and then calls the
 * register hooks for items, item groups and recipes in sequence, with MOD_ID as the namespace for
 * the identifiers built elsewhere.
 */
package com.zalnedex.shulkerbundles;

import com.zalnedex.shulkerbundles.item.ModItemGroups;
import com.zalnedex.shulkerbundles.item.ModItems;
import com.zalnedex.shulkerbundles.recipe.ModRecipes;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShulkerBundlesMod implements ModInitializer {
	public static final String MOD_ID = "shulkerbundles";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Shulker Bundles & Ender Bag mod!");
		
		ModItems.register();
		ModItemGroups.register();
		ModRecipes.register();
	}
}
