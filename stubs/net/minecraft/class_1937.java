// Game stand-in: World, its time and block entities.
package net.minecraft;

import java.util.*;

public class class_1937 {
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private long time;

    public long method_8510() { return time; }
    public void method_29203() { time++; }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Keeps only the block entity; state and flags are ignored, unlike the game.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 entity = provider.method_10123(pos, state);
            entity.method_31662(this);
            blockEntities.put(pos, entity);
        }
        return true;
    }

    /** No client watches this world. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
}
