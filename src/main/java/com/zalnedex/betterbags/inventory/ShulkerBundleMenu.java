/*
 * Three-row chest-style menu over a ShulkerBundleContainer that is tied to the bag stack in one
 * hand. It replaces the 27 bag slots with copies that refuse forbidden stacks. Its own click and
 * shift-move guards keep the held bag in place and keep other bags, shulker boxes and items with
 * bag-like ids out. Closing clears the IsOpen marker, saves the contents onto the stack and plays
 * a sound. The static isAllowedInBundle is also used by the container.
 */
package com.zalnedex.betterbags.inventory;

import com.zalnedex.betterbags.item.EnderBagItem;
import com.zalnedex.betterbags.item.ShulkerBundleItem;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2480;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_5537;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Server-side container menu for the Shulker Bundle.
 * Also provides the static isAllowedInBundle check used by both Menu and Container.
 */
public class ShulkerBundleMenu extends class_1707 {
    private final class_1268 hand;
    private final int heldSlotIndex;
    private final class_1799 bundleStack;
    /**
     * The container is kept so the validity check and close use the same inventory object the
     * slots use.
     */
    private final ShulkerBundleContainer bundleContainer;

    public ShulkerBundleMenu(int containerId, class_1661 playerInventory,
                              ShulkerBundleContainer container, class_1268 hand, class_1799 bundleStack) {
        super(class_3917.field_17326, containerId, playerInventory, container, 3);
        this.hand = hand;
        this.bundleStack = bundleStack;
        this.bundleContainer = container;

        if (hand == class_1268.field_5808) {
            // The slot number is derived as in EnderBagMenu: 54 plus the selected hotbar index.
            this.heldSlotIndex = 54 + playerInventory.field_7545;
        } else {
            this.heldSlotIndex = -1;
        }

        // Replace slots with restricted versions that reject forbidden items
        for (int i = 0; i < 27; i++) {
            class_1735 oldSlot = this.field_7761.get(i);
            // Each replacement keeps the old slot's inventory, index and screen position, and is
            // set at the same list index, so slot numbering stays the same and only the placement
            // check changes.
            class_1735 newSlot = new class_1735(oldSlot.field_7871, oldSlot.method_34266(), oldSlot.field_7873, oldSlot.field_7872) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return ShulkerBundleMenu.isAllowedInBundle(stack) && super.method_7680(stack);
                }
            };
            this.field_7761.set(i, newSlot);
        }
    }

    /**
     * Returns true if the given item stack is allowed inside a Shulker Bundle.
     */
    public static boolean isAllowedInBundle(class_1799 stack) {
        // An empty stack passes, so an empty cursor or an emptied slot is never blocked.
        if (stack.method_7960()) return true;
        class_1792 item = stack.method_7909();

        // No nesting of bags/backpacks/bundles
        if (item instanceof ShulkerBundleItem || item instanceof EnderBagItem
                || item instanceof class_5537) {
            return false;
        }

        if (stack.method_31574(class_1802.field_27023)) {
            return false;
        }
        // No shulker boxes (BlockItems whose block is ShulkerBoxBlock)
        if (item instanceof class_1747 blockItem) {
            if (blockItem.method_7711() instanceof class_2480) {
                return false;
            }
        }

        // Items that cannot be nested are rejected
        if (!item.method_31568()) {
            return false;
        }

        // Extra guard: item ids containing "bundle", "shulker", "backpack", "bag"
        class_2960 itemId = class_7923.field_41178.method_10221(item);
        String path = itemId.method_12832().toLowerCase();
        if (path.contains("bundle") || path.contains("shulker") || path.contains("backpack")
                || path.contains("bag")) {
            return false;
        }

        return true;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        class_1799 currentHeld = player.method_5998(this.hand);
        // This is an identity comparison against the stack that opened the menu, as in
        // EnderBagMenu.
        if (currentHeld.method_7960() || currentHeld != this.bundleStack) {
            return false;
        }
        // Validity is delegated to the container rather than the parent menu.
        return this.bundleContainer.method_5443(player);
    }

    @Override
    public void method_7593(int slotId, int button, class_1713 actionType, class_1657 player) {
        if (slotId == this.heldSlotIndex && this.heldSlotIndex >= 0) {
            return;
        }

        if (actionType == class_1713.field_7791 && this.hand == class_1268.field_5808
                && button == player.method_31548().field_7545) {
            return;
        }

        // Prevent swapping forbidden items into bundle slots via hotkey
        if (actionType == class_1713.field_7791 && slotId >= 0 && slotId < 27) {
            class_1799 hotbarStack = player.method_31548().method_5438(button);
            if (!isAllowedInBundle(hotbarStack)) {
                return;
            }
        }

        // Prevent cursor-based insertion of forbidden items
        if (slotId >= 0 && slotId < 27) {
            // Any click on a bag slot is ignored while the cursor holds a forbidden stack.
            class_1799 cursorStack = this.method_34255();
            if (!isAllowedInBundle(cursorStack)) {
                return;
            }
        }

        super.method_7593(slotId, button, actionType, player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        // An empty or missing slot returns empty, which ends the shift-move.
        if (slot != null && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            // The held-bag check runs only after the slot is known to hold something.
            if (index == this.heldSlotIndex) {
                return class_1799.field_8037;
            }
            // When shift-clicking FROM container to player inventory, always allowed
            // When shift-clicking TO container slots, we need to check
            if (index >= 27 && !isAllowedInBundle(slotStack)) {
                return class_1799.field_8037;
            }
            return super.method_7601(player, index);
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_7595(class_1657 player) {
        // The close order is: parent close, flag cleanup, then the save onto the stack.
        super.method_7595(player);

        class_9279.method_57452(class_9334.field_49628, bundleStack, nbt -> nbt.method_10551("IsOpen"));

        class_9279 customData = bundleStack.method_57825(class_9334.field_49628, class_9279.field_49302);
        if (customData.method_57458()) {
            bundleStack.method_57381(class_9334.field_49628);
        }

        // Write the contents back onto the bundle stack
        bundleContainer.save();

        // The pitch is fixed at 1.0 here, unlike the random pitch used by the ender bag.
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_34375, class_3419.field_15248, 0.8F, 1.0F);
    }
}
