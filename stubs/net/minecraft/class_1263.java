// Stand-in for Minecraft 1.21.1: Inventory.
package net.minecraft;

public interface class_1263 {
    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    /**
     * Abstract here, while the game's Inventory gives this method and the next one default bodies.
     */
    void method_5432(class_1657 player);

    boolean method_5437(int slot, class_1799 stack);

    boolean method_5443(class_1657 player);
}
