// Stand-in for Minecraft 1.21.1: PlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();
    private final class_1730 enderChest = new class_1730();
    public final Map<class_2960, Integer> stats = new HashMap<>();
    public class_1707 menu;
    public class_2561 menuTitle;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? inventory.field_7545 : 40);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1730 method_7274() {
        return enderChest;
    }

    public void method_17355(class_747 factory) {
        if (!world.method_8608()) {
            // The sync id is always 1 here, while the game's server player advances it for each
            // menu.
            menu = factory.factory().createMenu(1, inventory, this);
            menuTitle = factory.title();
        }
    }

    public void closeMenu() {
        menu.method_7595(this);
        menu = null;
    }

    public void method_7281(class_2960 stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * A fixed position, not the entity's coordinates.
     */
    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 64;
    }

    public double method_23321() {
        return 0;
    }
}
