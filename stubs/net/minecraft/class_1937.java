// Stand-in for Minecraft 1.21.1: World, which records the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    private final boolean isClient;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_2960> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    /**
     * Only records the id; Minecraft plays the sound there.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_2960 sound,
                             class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
