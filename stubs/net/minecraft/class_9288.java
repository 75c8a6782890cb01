// Stand-in for Minecraft 1.21.1: ContainerComponent, an unchanging copy of the stacks.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public final class class_9288 {
    public static final class_9288 field_49334 = new class_9288(List.of());
    private final List<class_1799> stacks;

    private class_9288(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    /**
     * Keeps trailing empty stacks, which Minecraft trims.
     */
    public static class_9288 method_57493(List<class_1799> stacks) {
        return new class_9288(stacks.stream().map(class_1799::copy).toList());
    }

    public void method_57492(class_2371<class_1799> list) {
        for (int i = 0; i < Math.min(list.size(), stacks.size()); i++) {
            list.set(i, stacks.get(i).copy());
        }
    }

    public Stream<class_1799> method_59712() {
        return stacks.stream().filter(stack -> !stack.method_7960());
    }

    public Iterable<class_1799> method_59714() {
        return method_59712()::iterator;
    }
}
