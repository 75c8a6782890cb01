package com.zalnedex.shulkerbundles.inventory;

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

/**
 * Three-row chest menu over the player's ender chest inventory. It is tied to the hand and bag
 * stack that opened it.
 */
public class EnderBagMenu extends class_1707 {
    private final class_1268 hand;
    private final int heldSlotIndex;
    private final class_1799 bagStack;

    public EnderBagMenu(int syncId, class_1661 playerInventory, class_1263 enderChestInventory, class_1268 hand, class_1799 bagStack) {
        super(class_3917.field_17326, syncId, playerInventory, enderChestInventory, 3);
        this.hand = hand;
        this.bagStack = bagStack;
        
        if (hand == class_1268.field_5808) {
            // Container rows take indices 0-26 and main inventory 27-53, so hotbar slot n sits at
            // 54 + n. Holding hotbar slot 3 gives 57.
            this.heldSlotIndex = 54 + playerInventory.field_7545;
        } else {
            this.heldSlotIndex = -1; // Off-hand or other
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // This is a reference comparison, so another stack of the same item in that hand closes
        // the menu.
        class_1799 currentHeld = player.method_5998(hand);
        // Ensure the player is still holding the ender bag it originated from
        return !currentHeld.method_7960() && currentHeld == bagStack && super.method_7597(player);
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Prevent interaction with the held Ender Bag item
        if (slotIndex == this.heldSlotIndex && this.heldSlotIndex >= 0) {
            return;
        }

        // Prevent moving the held Ender Bag item to a hotbar slot using a number key
        if (actionType == class_1713.field_7791 && this.hand == class_1268.field_5808) {
            if (button == player.method_31548().field_7545) {
                return;
            }
        }

        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        // Prevent shift clicking the item
        if (invSlot == this.heldSlotIndex) {
            return class_1799.field_8037;
        }
        return super.method_7601(player, invSlot);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Remove the open state in NBT
        bagStack.method_7983("IsOpen");
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15206, class_3419.field_15248, 0.5f, player.method_37908().field_9229.method_43057() * 0.1f + 0.9f);
    }
}
