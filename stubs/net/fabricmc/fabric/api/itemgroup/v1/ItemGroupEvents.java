// Stand-in for Fabric API: ItemGroupEvents, whose listeners run on the entries the host hands them.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event());
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }

    public static final class Event {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) {
            listeners.add(listener);
        }

        public ModifyEntries invoker() {
            return entries -> listeners.forEach(listener -> listener.modifyEntries(entries));
        }
    }
}
