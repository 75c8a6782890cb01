// Stand-in for Minecraft 1.21.1: Registry, found by id and id by value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Id already taken: " + id);
        }
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    /**
     * Unknown ids give null, where Minecraft's item registry gives air.
     */
    public T get(class_2960 id) {
        return byId.get(id);
    }
}
