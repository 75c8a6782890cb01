// Stand-in for Minecraft 1.21.1: CraftingRecipeCategory.
package net.minecraft;

public enum class_7710 {
    /**
     * Only MISC of Minecraft's four categories.
     */
    MISC
}
