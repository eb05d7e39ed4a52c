/*
 * Loads the JSON config from the loader's config folder into a static ModConfig, writing a default
 * file first when none exists. getConfig loads lazily on first use, and every path through
 * loadConfig leaves a non-null config.
 */
package com.fendanix.cobblepokestop.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fendanix.cobblepokestop.Cobblepokestop;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_FILE = "cobblepokestop_config.json";
    private static ModConfig loadedConfig = null;

    public static void loadConfig() {
        try {
            Path configDir = FabricLoader.getInstance().getConfigDir();
            Path configFile = configDir.resolve(CONFIG_FILE);

            // If writing fails, createDefaultConfig only logs the error; the read below then
            // throws, and the catch supplies in-memory defaults.
            if (!Files.exists(configFile)) {
                createDefaultConfig(configFile);
            }

            String jsonContent = Files.readString(configFile);
            loadedConfig = GSON.fromJson(jsonContent, ModConfig.class);

            // Fallback if the file is empty
            if (loadedConfig == null) {
                // This fallback keeps ModConfig's own field defaults: cooldown 300 and an empty
                // reward list. The catch branch differs, since it also sets the two default pools.
                loadedConfig = new ModConfig();
            }

            Cobblepokestop.LOGGER.info("Config loaded successfully.");

        } catch (Exception e) {
            Cobblepokestop.LOGGER.error("Failed to load config: " + e.getMessage());
            // Any failure, including malformed JSON, lands here, so the game keeps running with
            // cooldown 300 and the apple and poke ball pools.
            loadedConfig = new ModConfig();
            loadedConfig.setRewards(getDefaultRewards());
        }
    }

    private static void createDefaultConfig(Path configFile) {
        try {
            ModConfig defaultConfig = new ModConfig();

            defaultConfig.setCooldownSeconds(300);

            defaultConfig.setRewards(getDefaultRewards());

            String jsonContent = GSON.toJson(defaultConfig);

            Files.writeString(configFile, jsonContent);
            
            Cobblepokestop.LOGGER.info("Created default config file: " + CONFIG_FILE);
            
        } catch (IOException e) {
            Cobblepokestop.LOGGER.error("Failed to create default config: " + e.getMessage());
        }
    }

    /**
     * Builds a new list on each call, so one config's list is never shared with another.
     */
    private static List<RewardPool> getDefaultRewards() {
        List<RewardPool> defaultPools = new ArrayList<>();

        defaultPools.add(new RewardPool("minecraft:apple", 1, 5, 1));

        defaultPools.add(new RewardPool("cobblemon:poke_ball", 1, 5, 1));

        return defaultPools;
    }

    public static ModConfig getConfig() {
        if (loadedConfig == null) {
            loadConfig();
        }
        return loadedConfig;
    }
}
