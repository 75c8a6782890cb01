/*
 * Single-stack bag item that is plain when color is null and dyed otherwise. On use it marks the
 * stack IsOpen, and on the server it opens a ShulkerBundleMenu over a new ShulkerBundleContainer
 * built from that same stack. The container saves into the contents component, and the tooltip
 * reads it back, listing at most five entries and a count of the rest.
 */
package com.zalnedex.betterbags.item;

import com.zalnedex.betterbags.inventory.ShulkerBundleContainer;
import com.zalnedex.betterbags.inventory.ShulkerBundleMenu;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_747;
import net.minecraft.class_9279;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class ShulkerBundleItem extends class_1792 {
    @Nullable
    private final class_1767 color;

    public ShulkerBundleItem(@Nullable class_1767 color, class_1792.class_1793 properties) {
        super(properties.method_7889(1));
        this.color = color;
    }

    @Nullable
    public class_1767 getColor() {
        return this.color;
    }

    @Override
    public boolean method_31568() {
        // Returning false here also makes ShulkerBundleMenu.isAllowedInBundle refuse these items.
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // The flag is written on both sides, and ShulkerBundleMenu removes it on close.
        class_9279.method_57452(class_9334.field_49628, stack, nbt -> {
            nbt.method_10556("IsOpen", true);
        });

        if (!level.method_8608()) {
            // A new container is built on each open, so it starts from whatever was last saved on
            // the stack.
            player.method_17355(new class_747(
                    (containerId, playerInventory, p) -> new ShulkerBundleMenu(
                            containerId, playerInventory,
                            new ShulkerBundleContainer(stack),
                            hand, stack),
                    stack.method_7964()));
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_34375, class_3419.field_15248, 0.8F, 1.0F);
        }

        // The stack is returned unchanged. The result depends on whether this call runs on the
        // client.
        return class_1271.method_29237(stack, level.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip,
                              class_1836 flag) {
        super.method_7851(stack, context, tooltip, flag);

        class_9288 contents = stack.method_57824(class_9334.field_49622);
        // A component with no non-empty stacks still takes the empty branch.
        if (contents != null && contents.method_59712().findAny().isPresent()) {
            int totalItems = 0;
            int shown = 0;
            for (class_1799 item : contents.method_59714()) {
                // This counts stacks, not items. With eight stored stacks, five lines are shown
                // and the "more" line receives 8 - 5 = 3.
                totalItems++;
                if (shown < 5) {
                    tooltip.add(class_2561.method_43473()
                            .method_10852(item.method_7964())
                            .method_27693(" x" + item.method_7947())
                            .method_27692(class_124.field_1080));
                    shown++;
                }
            }
            if (totalItems > shown) {
                tooltip.add(class_2561.method_43469("tooltip.shulkerbundles.more", totalItems - shown)
                        .method_27695(class_124.field_1056, class_124.field_1063));
            }
        } else {
            tooltip.add(class_2561.method_43471("tooltip.shulkerbundles.empty").method_27692(class_124.field_1080));
        }
    }
}
