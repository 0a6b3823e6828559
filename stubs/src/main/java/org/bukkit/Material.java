// Stand-in for the Bukkit server API: the materials that the plug-in uses, and STONE.
package org.bukkit;

public enum Material {
    AIR, STONE, APPLE, GOLDEN_APPLE, ENCHANTED_GOLDEN_APPLE,
    OAK_LEAVES, BIRCH_LEAVES, DARK_OAK_LEAVES, ACACIA_LEAVES, JUNGLE_LEAVES, SPRUCE_LEAVES
}
