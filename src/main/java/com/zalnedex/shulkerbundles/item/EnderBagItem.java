/*
 * A single-stack item that, when used, opens the player's own ender chest inventory in an
 * EnderBagMenu and sets the same IsOpen flag the bundles use. The flag is set on both sides, while
 * the menu, the ender chest statistic and the opening sound happen only on the server side.
 */
package com.zalnedex.shulkerbundles.item;

import com.zalnedex.shulkerbundles.inventory.EnderBagMenu;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1730;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

public class EnderBagItem extends class_1792 {

    public EnderBagItem(class_1792.class_1793 settings) {
        // Forcing a max stack size of 1 keeps each bag as its own stack, which the menu relies on
        // when it checks the held stack by reference.
        super(settings.method_7889(1));
    }

    @Override
    public boolean method_31568() {
        // False marks the bag as not nestable, which isAllowedInBundle reads to refuse it.
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        // Set before the side check so the client's copy is flagged as open as well.
        itemStack.method_7948().method_10556("IsOpen", true);

        if (!level.method_8608()) {
            // The menu works directly on the player's ender chest inventory, so anything moved in
            // the bag is moved in the ender chest itself.
            class_1730 enderChestInventory = player.method_7274();
            
            // Open the bag menu
            player.method_17355(new class_747(
                    (containerId, playerInventory, p) -> new EnderBagMenu(containerId, playerInventory, enderChestInventory, hand, itemStack),
                    itemStack.method_7964()
            ));

            player.method_7281(class_3468.field_15424); // Counts as opening an ender chest
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14952, class_3419.field_15248, 0.5f, level.field_9229.method_43057() * 0.1f + 0.9f);
        }

        return class_1271.method_29237(itemStack, level.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        super.method_7851(stack, level, tooltip, flag);
        // Adds one translated description line after the base tooltip lines.
        tooltip.add(class_2561.method_43471("tooltip.shulkerbundles.ender_bag_desc").method_27695(class_124.field_1064, class_124.field_1056));
    }
}
