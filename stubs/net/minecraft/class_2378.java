// Game stand-in: Registry.
package net.minecraft;

public interface class_2378<T> {
    T method_10223(class_2960 id);

    class_2960 method_10221(T entry);

    /**
     * No frozen-registry check, unlike the game, which throws.
     */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2348<V>) registry).entries.put(id.toString(), entry);
        return entry;
    }
}
