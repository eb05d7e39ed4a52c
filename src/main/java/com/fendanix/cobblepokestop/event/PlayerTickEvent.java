/*
 * Every 20 server ticks, runs PokestopBlock.checkPlayerInRange for each listed player that passes
 * the method_7325 and method_5805 checks.
 */
package com.fendanix.cobblepokestop.event;

import com.fendanix.cobblepokestop.block.PokestopBlock;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class PlayerTickEvent {

    /**
     * All listeners share this one static counter, so calling register twice adds a second
     * increment per tick and the checks run every 10 ticks.
     */
    private static int tickCounter = 0;

    private static final int CHECK_INTERVAL = 20; 

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;

            if (tickCounter >= CHECK_INTERVAL) {
                tickCounter = 0;

                for (class_3222 player : server.method_3760().method_14571()) {
                    if (!player.method_7325() && player.method_5805()) {
                        PokestopBlock.checkPlayerInRange(player.method_37908(), player);
                    }
                }
            }
        });
    }
}
