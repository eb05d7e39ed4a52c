/*
 * Pokestop block whose placed blocks each get a PokestopBlockEntity. checkPlayerInRange gives a
 * player one reward for each nearby pokestop whose cooldown for that player is over, then restarts
 * that cooldown. giveReward draws the reward from the config's pools.
 */
package com.fendanix.cobblepokestop.block;

import com.fendanix.cobblepokestop.block.entity.PokestopBlockEntity;
import com.fendanix.cobblepokestop.util.ConfigManager;
import com.fendanix.cobblepokestop.util.RewardPool;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class PokestopBlock extends class_2248 implements class_2343 {
    private static final int RANGE = 5;
    private static final Random RANDOM = new Random();

    public PokestopBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PokestopBlockEntity(pos, state);
    }

    public static void checkPlayerInRange(class_1937 world, class_3222 player) {
        class_2338 at = player.method_24515();
        // Checks an 11×11×11 cube centred on the player's block: a pokestop at 0,64,0 counts for a
        // player at 0.5,64,2.5 (block 0,64,2), but not for one at 9,64,0.
        for (class_2338 pos : class_2338.method_10094(at.method_10263() - RANGE, at.method_10264() - RANGE, at.method_10260() - RANGE,
                at.method_10263() + RANGE, at.method_10264() + RANGE, at.method_10260() + RANGE)) {
            if (world.method_8321(pos) instanceof PokestopBlockEntity pokestop && !pokestop.hasPlayerCollected(player.method_5667())) {
                giveReward(player);
                pokestop.recordCollection(player.method_5667());
            }
        }
    }

    // One pool drawn by weight; no pools, no reward
    private static void giveReward(class_3222 player) {
        List<RewardPool> pools = ConfigManager.getConfig().getRewards();
        // Roll lies in 0..total−1. With weights 3 and 1, rolls 0–2 drop below zero at the first
        // pool and roll 3 at the second. Math.max keeps the bound positive when the total is zero.
        int roll = RANDOM.nextInt(Math.max(1, pools.stream().mapToInt(RewardPool::weight).sum()));
        for (RewardPool pool : pools) {
            roll -= pool.weight();
            if (roll < 0) {
                // Inclusive range: min 2 and max 4 give 2 + nextInt(3), so 2 to 4; a maxCount
                // below minCount makes nextInt throw.
                int count = pool.minCount() + RANDOM.nextInt(pool.maxCount() - pool.minCount() + 1);
                player.method_7270(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(pool.item())), count));
                return;
            }
        }
    }
}
