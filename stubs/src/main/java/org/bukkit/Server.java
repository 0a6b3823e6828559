// Stand-in for the Bukkit server: loads a plug-in as the host does and breaks blocks in one world.
// Start: java -cp <stand-in jar> org.bukkit.Server <plug-in jar> <MATERIAL>...
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // Creates the class that plugin.yml names as main, hands it this server and enables it.
    // plugin.yml is flat "key: value" lines, which Properties reads.
    public JavaPlugin load(ClassLoader loader) throws Exception {
        Properties description = new Properties();
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description.load(in);
        }
        Class<?> main = loader.loadClass(description.getProperty("main"));
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        plugin.enable(this);
        return plugin;
    }

    // Places a block and breaks it; the world's drops are those of this break alone.
    public BlockBreakEvent breakBlock(Material type) throws ReflectiveOperationException {
        world.dropped.clear();
        BlockBreakEvent event = new BlockBreakEvent(new Block(world, type));
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            event.getBlock().setType(Material.AIR);
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        URL jar = new File(args[0]).toURI().toURL();
        JavaPlugin plugin = server.load(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        for (int i = 1; i < args.length; i++) {
            BlockBreakEvent event = server.breakBlock(Material.valueOf(args[i]));
            System.out.println(args[i] + ": cancelled " + event.isCancelled() + ", now "
                    + event.getBlock().getType() + ", dropped " + server.world.dropped);
        }
        plugin.onDisable();
    }
}
