/*
 * A three-row chest-style menu over a ShulkerBundleContainer, opened from a bundle held in one
 * hand. It protects the held bundle, which cannot be clicked, shift-moved or swapped away by the
 * number key for its own hotbar slot. It also keeps items that isAllowedInBundle rejects out of
 * the 27 bundle slots, whether they arrive by placement, cursor click, number-key swap or
 * shift-click. The menu stays valid only while that exact stack object remains in the hand; on
 * close it clears IsOpen, saves the contents and plays a sound.
 */
package com.zalnedex.shulkerbundles.inventory;

import com.zalnedex.shulkerbundles.item.EnderBagItem;
import com.zalnedex.shulkerbundles.item.ShulkerBundleItem;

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
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_5537;
import net.minecraft.class_7923;

public class ShulkerBundleMenu extends class_1707 {
    private final class_1268 hand;
    /**
     * Menu index of the held bundle, or -1 when it was opened from the off hand and so has no
     * protected slot.
     */
    private final int heldSlotIndex;
    private final class_1799 bundleStack;
    private final ShulkerBundleContainer bundleContainer;

    public ShulkerBundleMenu(int syncId, class_1661 playerInventory, ShulkerBundleContainer bundleInventory, class_1268 hand, class_1799 bundleStack) {
        super(class_3917.field_17326, syncId, playerInventory, bundleInventory, 3);
        this.hand = hand;
        this.bundleStack = bundleStack;
        this.bundleContainer = bundleInventory;

        if (hand == class_1268.field_5808) {
            // Slots 0 to 26 are the bundle and 27 to 53 the main player inventory, so hotbar slot
            // n sits at 54 + n; with hotbar slot 2 selected the held bundle is slot 56.
            this.heldSlotIndex = 54 + playerInventory.field_7545;
        } else {
            this.heldSlotIndex = -1; // Off-hand or other
        }

        // Add item validation to the bundle slots (indices 0 to 26 in the generic container menu)
        for (int i = 0; i < 27; i++) {
            class_1735 oldSlot = this.field_7761.get(i);
            // Each bundle slot is replaced by an anonymous subclass with the same inventory, index
            // and position, so placement also checks isAllowedInBundle.
            this.field_7761.set(i, new class_1735(oldSlot.field_7871, oldSlot.method_34266(), oldSlot.field_7873, oldSlot.field_7872) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return ShulkerBundleMenu.isAllowedInBundle(stack) && super.method_7680(stack);
                }
            });
        }
    }

    /**
     * Shared by the menu and the container; an empty stack always passes, so clearing or emptying
     * a slot is never blocked.
     */
    public static boolean isAllowedInBundle(class_1799 stack) {
        if (stack.method_7960()) return true;
        class_1792 item = stack.method_7909();
        // The mod's own bundles and bags are refused first, together with a few specific item
        // types and one specific item.
        if (item instanceof ShulkerBundleItem 
                || item instanceof EnderBagItem 
                || item instanceof class_5537
                || stack.method_31574(class_1802.field_27023)
                || (item instanceof class_1747 && ((class_1747) item).method_7711() instanceof class_2480)) {
            return false;
        }
        
        // Items that cannot be nested are never allowed
        if (!item.method_31568()) {
            return false;
        }

        // Reject other container-like items by their registry path
        String id = class_7923.field_41178.method_10221(item).method_12832().toLowerCase();
        // A plain substring test on the lowercased registry path, so any id containing one of the
        // four words, such as one ending in "_backpack", is refused whatever it holds.
        if (id.contains("bundle") || id.contains("shulker") || id.contains("backpack") || id.contains("bag")) {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Compared by reference: the menu keeps the exact stack object, so if that hand now holds
        // a different or replaced stack the menu is no longer valid.
        class_1799 currentHeld = player.method_5998(hand);
        // Ensure the player is still holding the bundle it originated from
        return !currentHeld.method_7960() && currentHeld == bundleStack && bundleContainer.method_5443(player);
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Prevent interaction with the held bundle item
        if (slotIndex == this.heldSlotIndex && this.heldSlotIndex >= 0) {
            return;
        }

        // Prevent moving the held bundle item to a hotbar slot using a number key
        if (actionType == class_1713.field_7791 && this.hand == class_1268.field_5808) {
            // For a swap click the button is the hotbar index, so a match with the selected slot
            // would move the held bundle itself.
            if (button == player.method_31548().field_7545) {
                return;
            }
        }

        // Swapping a hotbar stack into a bundle slot is ignored when that stack is not allowed.
        if (actionType == class_1713.field_7791 && slotIndex >= 0 && slotIndex < 27) {
            class_1799 hotbarStack = player.method_31548().method_5438(button);
            if (!ShulkerBundleMenu.isAllowedInBundle(hotbarStack)) return;
        }

        // Any click on a bundle slot while the cursor carries a disallowed stack is ignored; an
        // empty cursor always passes.
        if (slotIndex >= 0 && slotIndex < 27) {
            class_1799 cursor = this.method_34255();
            if (!ShulkerBundleMenu.isAllowedInBundle(cursor)) return;
        }

        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1735 slot = this.field_7761.get(invSlot);
        // A missing or empty slot yields the empty stack, which tells the caller that nothing
        // moved.
        if (slot == null || !slot.method_7681()) {
            return class_1799.field_8037;
        }
        
        class_1799 itemStack2 = slot.method_7677();
        
        if (invSlot == this.heldSlotIndex) {
            return class_1799.field_8037;
        }

        // Only transfers into the bundle are filtered; shift-clicking from a bundle slot out to
        // the player is left to the base class.
        if (invSlot >= 27) { // From player inventory to bundle
            if (!ShulkerBundleMenu.isAllowedInBundle(itemStack2)) {
                return class_1799.field_8037;
            }
        }
        
        return super.method_7601(player, invSlot);
    }

    @Override
    public void method_7595(class_1657 player) {
        // The base close runs first, then IsOpen is cleared and the contents written to the stack
        // before the sound plays.
        super.method_7595(player);
        // Remove the open state in NBT
        bundleStack.method_7983("IsOpen");
        // Save the bundle inventory
        bundleContainer.save();
        // Passing null as the player sends the close sound to everyone nearby, the holder
        // included.
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_34375, class_3419.field_15248, 0.8f, 1.0f);
    }
}
