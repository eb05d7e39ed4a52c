/*
 * Pokestop block entity that maps each player UUID to the world tick at which that player's
 * cooldown ends. PokestopBlock calls hasPlayerCollected before rewarding and recordCollection
 * after it; both read the world's time, so the entity must already be in a world. The map is saved
 * under "Collected", and that compound is also the chunk data clients load.
 */
package com.fendanix.cobblepokestop.block.entity;

import com.fendanix.cobblepokestop.Cobblepokestop;
import com.fendanix.cobblepokestop.util.ConfigManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class PokestopBlockEntity extends class_2586 {
    // World tick at which each player's cooldown ends, sent to clients too
    private final Map<UUID, Long> cooldownEnds = new HashMap<>();

    public PokestopBlockEntity(class_2338 pos, class_2680 state) {
        super(Cobblepokestop.POKESTOP_BLOCK_ENTITY, pos, state);
    }

    public boolean hasPlayerCollected(UUID player) {
        // An unknown player defaults to 0, so it is never on cooldown. With an end of 6100, tick
        // 6099 is still blocked and tick 6100 is free.
        return method_10997().method_8510() < cooldownEnds.getOrDefault(player, 0L);
    }

    public void recordCollection(UUID player) {
        // Seconds become ticks at 20 per second: 300 s recorded at tick 100 ends at 6100.
        cooldownEnds.put(player, method_10997().method_8510() + ConfigManager.getConfig().getCooldownSeconds() * 20L);
        method_5431();
        // Notifying listeners is what sends the new cooldown on to clients that are watching.
        method_10997().method_8413(method_11016(), method_11010(), method_11010(), 3);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        class_2487 collected = new class_2487();
        cooldownEnds.forEach((player, end) -> collected.method_10544(player.toString(), end));
        nbt.method_10566("Collected", collected);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        // Cleared first so that players absent from the loaded compound lose any old cooldown.
        cooldownEnds.clear();
        class_2487 collected = nbt.method_10562("Collected");
        for (String player : collected.method_10541()) {
            cooldownEnds.put(UUID.fromString(player), collected.method_10537(player));
        }
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_38244(registries);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
