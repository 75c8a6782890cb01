/*
 * Registers one creative mode tab, "main", under the "betterbags" namespace. Its builder gets a
 * shulker-bundle icon, a translated title and a list of the mod's bags.
 */
package com.zalnedex.betterbags.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Suppliers passed to register run when this register is processed, not when the class loads.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "betterbags");

    public static final RegistryObject<CreativeModeTab> MAIN_TAB = TABS.register("main",
        () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.SHULKER_BUNDLE))
            .m_257941_(Component.m_237115_("itemGroup.betterbags.main"))
            .m_257501_((params, output) -> {
                // Items are listed in insertion order: ender bag, plain shulker bundle, then each
                // dyed bundle in the iteration order of the map's values().
                output.m_246326_(ModItems.ENDER_BAG);
                output.m_246326_(ModItems.SHULKER_BUNDLE);

                for (ShulkerBundleItem item : ModItems.DYED_SHULKER_BUNDLES.values()) {
                    output.m_246326_(item);
                }
            })
            .m_257652_());
}
