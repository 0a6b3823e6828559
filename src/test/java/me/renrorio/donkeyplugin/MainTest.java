package me.renrorio.donkeyplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test loads the plug-in through plugin.yml, as the stand-in server does.
class MainTest {
    private static final Material[] LEAVES = {Material.OAK_LEAVES, Material.BIRCH_LEAVES,
            Material.DARK_OAK_LEAVES, Material.ACACIA_LEAVES, Material.JUNGLE_LEAVES, Material.SPRUCE_LEAVES};
    /**
     * Each leaf kind is broken this many times, so a share bound scales to counts: 0.0001 to 0.004
     * means 3 to 120 enchanted golden apples.
     */
    private static final int BREAKS = 30000;

    private final Server server = new Server();

    /**
     * JUnit makes a new instance per test, so each test enables the plug-in once on a fresh
     * server.
     */
    @BeforeEach
    void load() throws Exception {
        server.load(getClass().getClassLoader());
    }

    @Test
    void enablingHandlesEveryLeafKind() throws Exception {
        for (Material leaf : LEAVES) {
            BlockBreakEvent event = server.breakBlock(leaf);
            assertTrue(event.isCancelled(), leaf.name());
            assertEquals(Material.AIR, event.getBlock().getType(), leaf.name());
        }
    }

    // Another plug-in, such as a protection one, that cancels every break before this one is called.
    public static class Protection implements Listener {
        @EventHandler
        public void onBreak(BlockBreakEvent event) {
            event.setCancelled(true);
        }
    }

    @Test
    void leavesWhoseBreakIsAlreadyCancelledStay() throws Exception {
        Server guarded = new Server();
        // Registering before load puts this handler ahead of the plug-in's in the call order, so
        // the break is cancelled before the plug-in sees it.
        guarded.getPluginManager().registerEvents(new Protection(), null);
        guarded.load(getClass().getClassLoader());
        for (Material leaf : LEAVES) {
            BlockBreakEvent event = guarded.breakBlock(leaf);
            assertEquals(leaf, event.getBlock().getType(), leaf.name());
            assertTrue(event.getBlock().getWorld().dropped.isEmpty(), leaf.name());
        }
    }

    @Test
    void rollDropsApplesInTheirShares() throws Exception {
        for (Material leaf : LEAVES) {
            Map<Material, Integer> counts = new EnumMap<>(Material.class);
            for (int i = 0; i < BREAKS; i++) {
                List<ItemStack> dropped = server.breakBlock(leaf).getBlock().getWorld().dropped;
                assertTrue(dropped.size() <= 1, leaf.name());
                // AIR counts breaks with no drop; at most one item is dropped, so the loop sets
                // type at most once.
                Material type = Material.AIR; // nothing dropped
                for (ItemStack item : dropped) {
                    assertEquals(1, item.getAmount(), leaf.name());
                    type = item.getType();
                }
                counts.merge(type, 1, Integer::sum);
            }
            // Every outcome, even the rarest, must appear at least once in the breaks.
            assertEquals(Set.of(Material.APPLE, Material.GOLDEN_APPLE, Material.ENCHANTED_GOLDEN_APPLE, Material.AIR),
                    counts.keySet(), leaf.name());
            assertShare(counts, Material.APPLE, 0.45, 0.55, leaf);
            assertShare(counts, Material.GOLDEN_APPLE, 0.07, 0.13, leaf);
            assertShare(counts, Material.ENCHANTED_GOLDEN_APPLE, 0.0001, 0.004, leaf);
            assertShare(counts, Material.AIR, 0.35, 0.45, leaf);
        }
    }

    private static void assertShare(Map<Material, Integer> counts, Material type, double low, double high, Material leaf) {
        // For example, 15000 apples over 30000 breaks gives 0.5, inside 0.45 to 0.55.
        double share = counts.getOrDefault(type, 0) / (double) BREAKS;
        assertTrue(share >= low && share <= high, leaf + " " + type + " share " + share);
    }

    @Test
    void otherBlockIsLeftToTheServer() throws Exception {
        BlockBreakEvent event = server.breakBlock(Material.STONE);
        // Not cancelled, so the server itself sets the block to AIR.
        assertFalse(event.isCancelled());
        assertTrue(event.getBlock().getWorld().dropped.isEmpty());
    }
}
