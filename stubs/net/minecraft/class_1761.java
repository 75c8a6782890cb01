// Stand-in for Minecraft 1.21.1: ItemGroup, which collects its entries when the host asks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_1761 {
    public final Supplier<class_1799> icon;
    public final class_2561 displayName;
    private final BiConsumer<Object, class_7704> entryCollector;

    private class_1761(class_7913 builder) {
        this.icon = builder.icon;
        this.displayName = builder.displayName;
        this.entryCollector = builder.entryCollector;
    }

    public List<class_1799> entries() {
        class_7704 entries = new class_7704();
        // The collector gets null where the game passes display parameters, and the list is
        // rebuilt on each call instead of being kept between updates.
        entryCollector.accept(null, entries);
        return entries.stacks;
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private BiConsumer<Object, class_7704> entryCollector;

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(BiConsumer<Object, class_7704> entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public static class class_7704 {
        public final List<class_1799> stacks = new ArrayList<>();

        public void method_45421(class_1792 item) {
            stacks.add(new class_1799(item));
        }
    }
}
