/*
 * A single-stack, optionally dyed item that, when used, opens a ShulkerBundleMenu over its own
 * contents, and whose tooltip lists up to five of those contents. The contents live in the Items
 * list under the stack's BlockEntityTag, the same layout that ShulkerBundleContainer reads and
 * writes. Using the item marks the stack IsOpen, and the menu removes that flag when it closes.
 */
package com.zalnedex.shulkerbundles.item;

import com.zalnedex.shulkerbundles.inventory.ShulkerBundleContainer;
import com.zalnedex.shulkerbundles.inventory.ShulkerBundleMenu;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

public class ShulkerBundleItem extends class_1792 {
    @Nullable
    private final class_1767 color;

    public ShulkerBundleItem(@Nullable class_1767 color, class_1792.class_1793 settings) {
        super(settings.method_7889(1));
        this.color = color;
    }

    @Nullable
    public class_1767 getColor() {
        return this.color;
    }

    @Override
    public boolean method_31568() {
        // False marks the bundle as not nestable, which isAllowedInBundle reads to refuse it.
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Set before the side check so the client's copy is flagged as open as well.
        stack.method_7948().method_10556("IsOpen", true);

        if (!level.method_8608()) {
            player.method_17355(new class_747(
                    (containerId, playerInventory, p) -> new ShulkerBundleMenu(containerId, playerInventory, new ShulkerBundleContainer(stack), hand, stack),
                    stack.method_7964()
            ));
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_34375, class_3419.field_15248, 0.8f, 1.0f);
        }

        return class_1271.method_29237(stack, level.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        super.method_7851(stack, level, tooltip, flag);

        class_2487 blockEntityTag = stack.method_7941("BlockEntityTag");
        // NBT type 9 is a list; a stack without an Items list shows the empty line instead.
        if (blockEntityTag != null && blockEntityTag.method_10573("Items", 9)) {
            class_2371<class_1799> list = class_2371.method_10213(27, class_1799.field_8037);
            class_1262.method_5429(blockEntityTag, list);

            // Counts non-empty slots, not items: two slots of 64 each count as 2.
            int totalItems = 0;
            int displayed = 0;
            for (class_1799 itemStack : list) {
                if (!itemStack.method_7960()) {
                    totalItems++;
                    // Only the first five non-empty slots are listed, each as the stack's name
                    // followed by its count, for example "Stone x64".
                    if (displayed < 5) {
                        tooltip.add(class_2561.method_43473()
                                .method_10852(itemStack.method_7964())
                                .method_27693(" x" + itemStack.method_7947()).method_27692(class_124.field_1080));
                        displayed++;
                    }
                }
            }

            // With 8 filled slots, 5 are listed and the extra line reports the remaining 3.
            if (totalItems > displayed) {
                tooltip.add(class_2561.method_43469("tooltip.shulkerbundles.more", totalItems - displayed).method_27695(class_124.field_1056, class_124.field_1063));
            }
        } else {
            // An emptied bundle also lands here, since saving an empty container removes its
            // BlockEntityTag.
            tooltip.add(class_2561.method_43471("tooltip.shulkerbundles.empty").method_27692(class_124.field_1080));
        }
    }
}
