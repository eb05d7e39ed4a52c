// Game stand-in: ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, String name, class_243 pos, boolean spectator) { super(world, name, pos, spectator); }
}
