// Stand-in for Fabric API: FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public class FabricItemGroupEntries extends class_1761.class_7704 {
}
