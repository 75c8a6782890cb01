// Stand-in for Minecraft 1.21.1: NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    boolean isEmpty() {
        return values.isEmpty();
    }

    class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
