// Game stand-in: BlockEntityUpdateS2CPacket, the data a client gets for a block entity.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    private final class_2487 nbt;

    private class_2622(class_2487 nbt) { this.nbt = nbt; }

    public static class_2622 method_38585(class_2586 entity) { return new class_2622(entity.method_16887(null)); }
}
