/*
 * Breaks jungle leaves by hand and may drop one apple in their place, chosen by a random roll. It
 * acts only on jungle leaves whose break event no earlier listener has cancelled.
 */
package me.renrorio.donkeyplugin.leaves;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class JungleLeafBreak implements Listener {

    @EventHandler
    public void onPlayerBreakBlock(BlockBreakEvent event){
        Block blockBroken = event.getBlock();
        // The roll is a whole number from 0 to 1000, because Math.random() stays below 1 and the
        // result is rounded.
        double dropchance = Math.round(Math.random() * 1000);
        ItemStack apples = new ItemStack(Material.APPLE, 1);
        ItemStack goldenapples = new ItemStack(Material.GOLDEN_APPLE, 1);
        ItemStack godapples = new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1);

        //Creates a roll to determine if apples drop.
        if (!event.isCancelled() && blockBroken.getType() == Material.JUNGLE_LEAVES) {
            // Cancelling stops the server's own break and its default drops, so the block is set
            // to air by hand. Without the next line the leaves would stay in place.
            event.setCancelled(true);
            blockBroken.setType(Material.AIR);
            // For example, a raw value of 0.5543 becomes 554 and drops a golden apple. A roll of
            // exactly 696 drops an enchanted one, 0 to 499 a plain apple, and any other roll
            // nothing.
            if (dropchance < 600 & dropchance > 500) {
                blockBroken.getWorld().dropItemNaturally(blockBroken.getLocation(), goldenapples);
            } else if (dropchance == 696){
                blockBroken.getWorld().dropItemNaturally(blockBroken.getLocation(), godapples);
            } else if (dropchance < 500){
                blockBroken.getWorld().dropItemNaturally(blockBroken.getLocation(), apples);
            }


        }
    }
}
