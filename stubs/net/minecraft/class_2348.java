// Game stand-in: SimpleDefaultedRegistry, a map from id to entry.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_2348<T> implements class_7922<T> {
    final Map<String, T> entries = new LinkedHashMap<>();
    /** Makes the entry for an unknown id, or null. */
    private final Supplier<T> missing;

    class_2348(Supplier<T> missing) { this.missing = missing; }

    public T method_10223(class_2960 id) {
        return missing == null ? entries.get(id.toString()) : entries.computeIfAbsent(id.toString(), key -> missing.get());
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<String, T> e : entries.entrySet()) if (e.getValue() == entry) return class_2960.method_60654(e.getKey());
        return null;
    }
}
