/*
 * Mod entry point. At startup it loads the config, then registers the pokestop block and its block
 * entity type under the shared id cobblepokestop:pokestop, then registers the player tick handler.
 * The block and the type are static fields built when the class loads, so the block entity
 * constructor and the client renderer registration can reach them. The type names POKESTOP as the
 * only block that carries it.
 */
package com.fendanix.cobblepokestop;

import com.fendanix.cobblepokestop.block.PokestopBlock;
import com.fendanix.cobblepokestop.block.entity.PokestopBlockEntity;
import com.fendanix.cobblepokestop.event.PlayerTickEvent;
import com.fendanix.cobblepokestop.util.ConfigManager;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Cobblepokestop implements ModInitializer {
    public static final String MOD_ID = "cobblepokestop";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_2248 POKESTOP = new PokestopBlock(class_4970.class_2251.method_9637());
    public static final class_2591<PokestopBlockEntity> POKESTOP_BLOCK_ENTITY = new class_2591<>(PokestopBlockEntity::new, Set.of(POKESTOP), null);

    @Override
    public void onInitialize() {
        ConfigManager.loadConfig();

        class_2960 id = class_2960.method_60655(MOD_ID, "pokestop");
        class_2378.method_10230(class_7923.field_41175, id, POKESTOP);
        class_2378.method_10230(class_7923.field_41181, id, POKESTOP_BLOCK_ENTITY);

        PlayerTickEvent.register();
    }
}
