/*
 * Starts the plugin by registering six block-break listeners with the server's plugin manager, one
 * for each leaf type. Every listener receives every block break and acts only on its own leaf
 * material. No state is shared between them, and disabling the plugin runs no code of its own.
 */
package me.renrorio.donkeyplugin;

import me.renrorio.donkeyplugin.leaves.AcaciaLeafBreak;
import me.renrorio.donkeyplugin.leaves.BirchLeafBreak;
import me.renrorio.donkeyplugin.leaves.DarkOakLeafBreak;
import me.renrorio.donkeyplugin.leaves.JungleLeafBreak;
import me.renrorio.donkeyplugin.leaves.OakLeafBreak;
import me.renrorio.donkeyplugin.leaves.SpruceLeafBreak;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    public void onEnable() {

        // This occurs when the plugin is enabled
        System.out.println("Test");
        // Each listener is a new instance tied to this plugin. A break of a given leaf type is
        // handled only by the listener that checks for that type.
        getServer().getPluginManager().registerEvents(new OakLeafBreak(), this); //Registers class.
        getServer().getPluginManager().registerEvents(new BirchLeafBreak(), this);
        getServer().getPluginManager().registerEvents(new DarkOakLeafBreak(), this);
        getServer().getPluginManager().registerEvents(new AcaciaLeafBreak(), this);
        getServer().getPluginManager().registerEvents(new JungleLeafBreak(), this);
        getServer().getPluginManager().registerEvents(new SpruceLeafBreak(), this);

    }

    public void onDisable() {

        // This occurs when the plugin is disabled
    }
}
