// Game stand-in: BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    private final class_2338 pos;
    private final class_2680 cachedState;
    private class_1937 world;

    /**
     * The type is discarded here; the game's block entity keeps it.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.pos = pos; this.cachedState = state; }

    public class_2338 method_11016() { return pos; }
    public class_2680 method_11010() { return cachedState; }
    public class_1937 method_10997() { return world; }
    public void method_31662(class_1937 world) { this.world = world; }
    /** Chunks are not saved here. */
    public void method_5431() {}

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }

    public final class_2487 method_38244(class_7225.class_7874 registries) { class_2487 nbt = new class_2487(); method_11007(nbt, registries); return nbt; }

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
    public class_2596<class_2602> method_38235() { return null; }
}
