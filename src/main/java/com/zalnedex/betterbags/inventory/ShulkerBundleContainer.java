/*
 * Inventory of 27 slots that mirrors the bag stack's container-contents component. The constructor
 * copies the stored stacks in, and each change notification or close writes all 27 slots back onto
 * the stack. Insertion uses the same rule as ShulkerBundleMenu.isAllowedInBundle.
 */
package com.zalnedex.betterbags.inventory;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Server-side inventory backed by the container contents of a Shulker Bundle stack.
 */
public class ShulkerBundleContainer extends class_1277 {
    /**
     * This is the live stack taken from the player's hand, so saves change the held item directly.
     */
    private final class_1799 bundleStack;

    public ShulkerBundleContainer(class_1799 bundleStack) {
        super(27);
        this.bundleStack = bundleStack;
        this.load();
    }

    public void load() {
        class_2371<class_1799> list = class_2371.method_10213(27, class_1799.field_8037);
        // A stack without the component uses the empty default, so every slot starts empty.
        bundleStack.method_57825(class_9334.field_49622, class_9288.field_49334).method_57492(list);

        for (int i = 0; i < 27; i++) {
            this.method_5447(i, list.get(i));
        }
    }

    public void save() {
        class_2371<class_1799> list = class_2371.method_10213(27, class_1799.field_8037);
        boolean hasItems = false;
        for (int i = 0; i < 27; i++) {
            class_1799 stack = this.method_5438(i);
            list.set(i, stack);
            if (!stack.method_7960()) {
                hasItems = true;
            }
        }

        // An inventory where every slot is empty removes the component instead of storing 27 empty
        // entries, which is why the item tooltip then shows its empty line.
        if (hasItems) {
            bundleStack.method_57379(class_9334.field_49622, class_9288.method_57493(list));
        } else {
            bundleStack.method_57381(class_9334.field_49622);
        }
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // Saving on every change keeps the stack current between opening and closing.
        save();
    }

    @Override
    public void method_5432(class_1657 player) {
        super.method_5432(player);
        save();
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Applies the bag rule at inventory level as well as on the menu's slots.
        if (!ShulkerBundleMenu.isAllowedInBundle(stack)) {
            return false;
        }
        return super.method_5437(slot, stack);
    }
}
