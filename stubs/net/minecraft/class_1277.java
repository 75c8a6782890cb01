// Stand-in for Minecraft 1.21.1: SimpleInventory.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;

    public class_1277(int size) {
        this.stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // SimpleInventory also caps the count here; this stub stores stacks as given.
        stacks.set(slot, stack);
        method_5431();
    }

    @Override
    public void method_5431() {
    }

    @Override
    public void method_5432(class_1657 player) {
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        return true;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }
}
