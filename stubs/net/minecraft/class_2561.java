// Stand-in for Minecraft 1.21.1: Text, read as its key, its arguments and its appended parts; styles are not rendered.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2561 {
    private final String key;
    private final Object[] args;
    private final List<Object> parts = new ArrayList<>();

    private class_2561(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    public class_2561 method_10852(class_2561 text) {
        parts.add(text);
        return this;
    }

    public class_2561 method_27693(String text) {
        parts.add(text);
        return this;
    }

    /**
     * Ignores the formatting, which Minecraft applies to the style.
     */
    public class_2561 method_27692(class_124 formatting) {
        return this;
    }

    public class_2561 method_27695(class_124... formattings) {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(key);
        if (args.length > 0) {
            text.append(Arrays.toString(args));
        }
        parts.forEach(text::append);
        return text.toString();
    }
}
