// Stand-in for Minecraft 1.21.1: ModelPredicateProviderRegistry.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5272 {
    private static final Map<List<Object>, Provider> PROVIDERS = new HashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, Provider provider) {
        PROVIDERS.put(List.of(item, id), provider);
    }

    public static float value(class_1799 stack, class_2960 id, class_1937 world, class_1657 entity) {
        return PROVIDERS.get(List.of(stack.method_7909(), id)).call(stack, world, entity, 0);
    }

    public interface Provider {
        float call(class_1799 stack, class_1937 world, class_1657 entity, int seed);
    }
}
