// Stand-in for Minecraft 1.21.1: GenericContainerScreenHandler, its slots laid out as the game does.
package net.minecraft;

public class class_1707 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private final class_1661 playerInventory;
    private final class_1263 inventory;
    private final int size;
    private class_1799 cursor = class_1799.field_8037;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        this.playerInventory = playerInventory;
        this.inventory = inventory;
        this.size = rows * 9;
        for (int i = 0; i < size; i++) {
            field_7761.add(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 0; i < 36; i++) {
            field_7761.add(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18,
                    31 + size * 2 + i / 9 * 18 + (i < 27 ? 0 : 4)));
        }
    }

    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    /**
     * Far simpler than the game's slot clicks: pickups ignore the button, so there are no half
     * stacks or single items, and a shift-click moves once where the game repeats it.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 there = slot.method_7677();
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7791) {
            class_1799 hotbar = playerInventory.method_5438(button);
            if (hotbar.method_7960() || slot.method_7680(hotbar)) {
                playerInventory.method_5447(button, there);
                slot.setStack(hotbar);
            }
        } else if (actionType == class_1713.field_7790 && (cursor.method_7960() || slot.method_7680(cursor))) {
            if (class_1799.canCombine(there, cursor)) {
                cursor.moveInto(there);
                slot.setStack(there);
            } else {
                slot.setStack(cursor);
                cursor = there;
            }
        }
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677();
        class_1799 before = stack.copy();
        if (index < size ? !insert(stack, size, field_7761.size(), true) : !insert(stack, 0, size, false)) {
            return class_1799.field_8037;
        }
        slot.setStack(stack.method_7960() ? class_1799.field_8037 : stack);
        return before;
    }

    private boolean insert(class_1799 stack, int from, int to, boolean fromLast) {
        int count = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < to - from && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? to - 1 - k : from + k);
                class_1799 there = slot.method_7677();
                if (pass == 0 && class_1799.canCombine(there, stack)) {
                    stack.moveInto(there);
                    slot.setStack(there);
                } else if (pass == 1 && there.method_7960() && slot.method_7680(stack)) {
                    slot.setStack(stack.copy());
                    stack.count = 0;
                }
            }
        }
        return stack.method_7947() != count;
    }

    public void method_7595(class_1657 player) {
        // A cursor stack that fits nowhere is simply discarded; the game gives it to the player or
        // drops it.
        insert(cursor, size, field_7761.size(), false);
        cursor = class_1799.field_8037;
        inventory.method_5432(player);
    }

    public class_1799 method_34255() {
        return cursor;
    }
}
