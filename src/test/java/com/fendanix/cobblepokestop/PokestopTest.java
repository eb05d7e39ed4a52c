/*
 * Tests the mod through Host. rewards() rewrites and reloads the config, and the tests then check
 * config fallbacks, rewards gated by cooldown, and what each client draws.
 */
package com.fendanix.cobblepokestop;

import static org.junit.jupiter.api.Assertions.*;

import com.fendanix.cobblepokestop.util.ConfigManager;
import java.nio.file.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// Tests tick in twenties: PlayerTickEvent's counter is shared.
class PokestopTest {
    static int rewards(String json) throws Exception {
        // Building a Host runs the entrypoints once and creates the config folder that the write
        // below needs.
        new Host();
        Path config = Path.of("config/cobblepokestop_config.json");
        Files.deleteIfExists(config);
        if (json != null) Files.writeString(config, json);
        ConfigManager.loadConfig();
        return ConfigManager.getConfig().getRewards().size();
    }

    @Test
    void config() throws Exception {
        // Expected: no file gives two pools and 300 s, an empty file gives none, and malformed
        // JSON gives two again.
        assertEquals(2, rewards(null));
        assertEquals(300, ConfigManager.getConfig().getCooldownSeconds());
        assertEquals(0, rewards(""));
        assertEquals(2, rewards("{"));
    }

    @Test
    void rewardsOncePerCooldown() throws Exception {
        rewards("{cooldownSeconds: 2, rewards: [{item: 'minecraft:diamond', minCount: 2, maxCount: 4, weight: 1}]}");
        Host host = new Host();
        // near stands in range at block 0,64,2. dead and the spectator also stand in range yet are
        // expected to get nothing, and far at x=9 is out of range.
        class_3222 near = host.join("near", 0.5, 64, 2.5, false), dead = host.join("dead", 1, 64, 1, false);
        dead.method_5768();
        List<class_3222> others = List.of(dead, host.join("spectator", 1, 64, 1, true), host.join("far", 9, 64, 0, false));
        host.tick(19);
        assertTrue(near.items.isEmpty());
        host.tick(21);
        class_1799 stack = near.items.get(0);
        assertEquals("minecraft:diamond", class_7923.field_41178.method_10221(stack.method_7909()).toString());
        assertTrue(stack.method_7947() >= 2 && stack.method_7947() <= 4);
        // A cooldown of 2 s is 40 ticks, so a reward at tick 20 blocks until tick 60, when the
        // expected second stack arrives.
        host.tick(20);
        assertEquals(2, near.items.size());
        others.forEach(player -> assertTrue(player.items.isEmpty()));
    }

    @Test
    void eachClientDrawsItsOwnState() throws Exception {
        rewards(null);
        Host host = new Host();
        class_3222 collector = host.join("collector", 0.5, 64, 2.5, false);
        host.tick(20);
        // The collector, still on cooldown, and a viewer who never collected are expected to get
        // different colours. At z=200, or with no client player, nothing is drawn.
        assertEquals("{entity_translucent=1560, lines=792} vertices in 0.7 0.1 0.8", host.render(collector));
        assertEquals("{entity_translucent=1560, lines=792} vertices in 0.05 0.05 0.9", host.render(host.join("viewer", 0, 64, 180, true)));
        assertEquals("nothing drawn", host.render(host.join("far", 0, 64, 200, true)));
        assertEquals("nothing drawn", host.render(null));
    }
}
