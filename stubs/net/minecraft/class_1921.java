// Game stand-in: RenderLayer, told apart by name.
package net.minecraft;

public class class_1921 {
    private final String name;

    private class_1921(String name) { this.name = name; }

    /**
     * The texture is ignored, unlike in the game.
     */
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent"); }
    public static class_1921 method_23594() { return new class_1921("lines"); }

    public String toString() { return name; }
}
