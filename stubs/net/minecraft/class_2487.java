// Game stand-in: NbtCompound, a map.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public Set<String> method_10541() { return entries.keySet(); }

    public void method_10544(String key, long value) { entries.put(key, value); }

    /**
     * Only Long entries read back; the game converts any number.
     */
    public long method_10537(String key) { return entries.get(key) instanceof Long value ? value : 0L; }

    public class_2520 method_10566(String key, class_2520 element) { entries.put(key, element); return element; }

    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 compound ? compound : new class_2487(); }
}
