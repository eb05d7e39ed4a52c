/*
 * One reward pool: item id, inclusive count range, draw weight.
 */
package com.fendanix.cobblepokestop.util;

public record RewardPool(String item, int minCount, int maxCount, int weight) {}
