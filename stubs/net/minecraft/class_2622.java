// Game stand-in: BlockEntityUpdateS2CPacket, the data a client gets for a block entity.
package net.minecraft;

public record class_2622(class_2487 nbt) implements class_2596<class_2602> {
    public static class_2622 method_38585(class_2586 entity) { return new class_2622(entity.method_16887(null)); }
}
