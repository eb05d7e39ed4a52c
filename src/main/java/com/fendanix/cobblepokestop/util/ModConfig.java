/*
 * Plain holder that Gson fills from the config file; keys missing from the JSON keep the field
 * defaults of 300 seconds and an empty reward list.
 */
package com.fendanix.cobblepokestop.util;

import java.util.ArrayList;
import java.util.List;

public class ModConfig {
    private int cooldownSeconds = 300; // Default 5 minutes
    private List<RewardPool> rewards = new ArrayList<>();

    public int getCooldownSeconds() { return cooldownSeconds; }
    public void setCooldownSeconds(int cooldownSeconds) { this.cooldownSeconds = cooldownSeconds; }

    public List<RewardPool> getRewards() { return rewards; }
    /**
     * Stores the given list itself, not a copy.
     */
    public void setRewards(List<RewardPool> rewards) { this.rewards = rewards; }
}
