// Game stand-in: Registries. The item registry stands for every item: an unknown id gets a plain item.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2348<>(null);
    public static final class_7922<class_1792> field_41178 = new class_2348<>(class_1792::new);
    public static final class_2378<class_2591<?>> field_41181 = new class_2348<>(null);
}
