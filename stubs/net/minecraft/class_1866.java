// Stand-in for Minecraft 1.21.1: SpecialRecipeSerializer, which makes its recipe for a category.
package net.minecraft;

import java.util.function.Function;

public class class_1866<T extends class_1852> implements class_1865<T> {
    private final Function<class_7710, T> factory;

    public class_1866(Function<class_7710, T> factory) {
        this.factory = factory;
    }

    public T create(class_7710 category) {
        return factory.apply(category);
    }
}
