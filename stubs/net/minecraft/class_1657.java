// Game stand-in: PlayerEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1657 {
    public final String name;
    /** Stands for the inventory. */
    public final List<class_1799> items = new ArrayList<>();
    private final class_1937 world;
    private final class_243 pos;
    private final boolean spectator;
    private boolean dead;

    protected class_1657(class_1937 world, String name, class_243 pos, boolean spectator) {
        this.world = world;
        this.name = name;
        this.pos = pos;
        this.spectator = spectator;
    }

    public class_1937 method_37908() { return world; }
    /**
     * Derived from the name, unlike the game's profile UUID.
     */
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public class_243 method_19538() { return pos; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215())); }
    public boolean method_7325() { return spectator; }
    public boolean method_5805() { return !dead; }
    public void method_5768() { dead = true; }
    /**
     * Always appends; the game merges stacks and can refuse.
     */
    public boolean method_7270(class_1799 stack) { return items.add(stack); }
}
