// Game stand-in: ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 world, String name, class_243 pos, boolean spectator) { super(world, name, pos, spectator); }
}
