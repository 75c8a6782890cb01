// Stand-in for Minecraft 1.21.1: ItemStack, its components held on the stack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /**
     * Gives null for the empty stack, where Minecraft gives air.
     */
    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    /**
     * Always builds an item.namespace.path key, unlike Minecraft, which shows a custom name when
     * set and uses a block key for block items.
     */
    public class_2561 method_7964() {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return class_2561.method_43471("item." + id.namespace() + "." + id.method_12832());
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<T> type) {
        return (T) components.remove(type);
    }

    public class_1799 method_56701(class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        stack.components.putAll(components);
        return stack;
    }

    class_1799 copy() {
        return method_7960() ? field_8037 : method_56701(item, count);
    }

    void moveInto(class_1799 target) {
        int moved = Math.min(count, target.item.maxCount - target.count);
        target.count += moved;
        count -= moved;
    }

    static boolean canCombine(class_1799 a, class_1799 b) {
        return !a.method_7960() && !b.method_7960() && a.item == b.item && a.components.equals(b.components);
    }
}
