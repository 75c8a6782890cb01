/*
 * A 27-slot inventory backed by one bundle stack: it reads the Items list under the stack's
 * BlockEntityTag when constructed and writes it back each time it is marked changed or closed.
 * When every slot is empty the whole BlockEntityTag is removed instead, so an empty bundle carries
 * no inventory data. Insertion is limited by the same isAllowedInBundle rule the bundle menu uses.
 */
package com.zalnedex.shulkerbundles.inventory;

import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;

public class ShulkerBundleContainer extends class_1277 {
    private final class_1799 bundleStack;

    public ShulkerBundleContainer(class_1799 stack) {
        super(27);
        this.bundleStack = stack;
        // Loading in the constructor means each new container starts from whatever the stack's NBT
        // holds at that moment.
        load();
    }

    public void load() {
        class_2487 blockEntityTag = bundleStack.method_7941("BlockEntityTag");
        // NBT type 9 is a list; without an Items list the slots simply stay empty.
        if (blockEntityTag != null && blockEntityTag.method_10573("Items", 9)) {
            class_2371<class_1799> list = class_2371.method_10213(27, class_1799.field_8037);
            class_1262.method_5429(blockEntityTag, list);
            for (int i = 0; i < 27; i++) {
                this.method_5447(i, list.get(i));
            }
        }
    }

    public void save() {
        class_2371<class_1799> list = class_2371.method_10213(27, class_1799.field_8037);
        // Decides between writing the Items list and deleting the tag, so a bundle emptied down to
        // zero items goes back to having no tag.
        boolean hasItems = false;
        for (int i = 0; i < 27; i++) {
            class_1799 stack = this.method_5438(i);
            list.set(i, stack);
            if (!stack.method_7960()) {
                hasItems = true;
            }
        }

        if (hasItems) {
            class_2487 blockEntityTag = bundleStack.method_7911("BlockEntityTag");
            class_1262.method_5426(blockEntityTag, list);
        } else {
            bundleStack.method_7983("BlockEntityTag");
        }
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // Saving on every change keeps the stack's NBT current while the menu is open, not only
        // when it closes.
        save();
    }

    @Override
    public void method_5432(class_1657 player) {
        super.method_5432(player);
        save();
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (!ShulkerBundleMenu.isAllowedInBundle(stack)) return false;
        return super.method_5437(slot, stack);
    }
}
