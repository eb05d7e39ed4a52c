// Game stand-in: MatrixStack.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f())); }

    public void method_22903() { stack.push(new class_4665(new Matrix4f(method_23760().position))); }
    public void method_22909() { stack.pop(); }
    public class_4665 method_23760() { return stack.peek(); }
    public void method_22904(double x, double y, double z) { method_23760().position.translate((float) x, (float) y, (float) z); }
    public void method_22907(Quaternionf rotation) { method_23760().position.rotate(rotation); }

    /**
     * Holds only the position matrix; game entries also carry normals.
     */
    public static final class class_4665 {
        private final Matrix4f position;

        class_4665(Matrix4f position) { this.position = position; }

        public Matrix4f method_23761() { return position; }
    }
}
