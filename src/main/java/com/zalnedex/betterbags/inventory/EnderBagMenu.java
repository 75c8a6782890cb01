/*
 * Three-row chest-style menu over the using player's ender chest inventory. It stays valid only
 * while the same bag stack object that opened it is still in the same hand. Click, hotbar-swap and
 * shift-move overrides keep the held bag from being moved. On close it removes the IsOpen marker
 * the item set, drops the custom data if that leaves it empty, and plays a sound.
 */
package com.zalnedex.betterbags.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Server-side container menu for the Ender Bag.
 * Uses a three-row generic container menu linked directly to the player's Ender Chest.
 */
public class EnderBagMenu extends class_1707 {
    private final class_1268 hand;
    private final int heldSlotIndex;
    private final class_1799 bagStack;

    public EnderBagMenu(int containerId, class_1661 playerInventory, class_1263 enderChestInventory,
                        class_1268 hand, class_1799 bagStack) {
        super(class_3917.field_17326, containerId, playerInventory, enderChestInventory, 3);
        this.hand = hand;
        this.bagStack = bagStack;

        if (hand == class_1268.field_5808) {
            // This is the held bag's slot number in the menu: 27 container slots plus 27 main
            // inventory slots put hotbar slot 0 at 54, so selected hotbar slot 3 gives 57.
            this.heldSlotIndex = 54 + playerInventory.field_7545;
        } else {
            // The off hand has no slot in this menu, so -1 means there is no slot to guard.
            this.heldSlotIndex = -1;
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        class_1799 currentHeld = player.method_5998(this.hand);
        // This is an identity check: any other stack object in the hand ends the menu, even an
        // equal copy, so moving or swapping the bag closes it.
        if (currentHeld.method_7960() || currentHeld != this.bagStack) {
            return false;
        }
        return super.method_7597(player);
    }

    @Override
    public void method_7593(int slotId, int button, class_1713 actionType, class_1657 player) {
        if (slotId == this.heldSlotIndex && this.heldSlotIndex >= 0) {
            return;
        }

        // In a hotbar swap the button is the hotbar index, so a swap using the selected index
        // would move the held bag.
        if (actionType == class_1713.field_7791 && this.hand == class_1268.field_5808
                && button == player.method_31548().field_7545) {
            return;
        }

        // Button 40 is the swap that targets the off hand, so it is blocked when the bag is held
        // there.
        if (actionType == class_1713.field_7791 && this.hand == class_1268.field_5810 && button == 40) {
            return;
        }

        super.method_7593(slotId, button, actionType, player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // A shift-move of the held bag returns an empty stack, so nothing moves.
        if (index == this.heldSlotIndex) {
            return class_1799.field_8037;
        }
        return super.method_7601(player, index);
    }

    @Override
    public void method_7595(class_1657 player) {
        // The parent close runs first, then the flag is cleared.
        super.method_7595(player);

        // Clearing the flag makes the client property report the closed model again.
        class_9279.method_57452(class_9334.field_49628, bagStack, nbt -> nbt.method_10551("IsOpen"));

        class_9279 customData = bagStack.method_57825(class_9334.field_49628, class_9279.field_49302);
        // If IsOpen was the only key, the whole component is removed, so a closed bag carries no
        // empty custom data.
        if (customData.method_57458()) {
            bagStack.method_57381(class_9334.field_49628);
        }

        // The pitch is random between 0.9 and 1.0, for example 0.5 × 0.1 + 0.9 = 0.95.
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15206, class_3419.field_15248, 0.5F,
                player.method_37908().field_9229.method_43057() * 0.1F + 0.9F);
    }
}
