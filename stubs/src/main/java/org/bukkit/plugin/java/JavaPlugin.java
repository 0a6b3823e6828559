// Stand-in for the Bukkit server API: the base of a plug-in, enabled by the server that loads it.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin {
    private Server server;

    public final Server getServer() {
        return server;
    }

    public final void enable(Server server) {
        this.server = server;
        onEnable();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
