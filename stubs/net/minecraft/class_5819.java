// Stand-in for Minecraft 1.21.1: Random.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public float method_43057() {
        return nextFloat();
    }
}
