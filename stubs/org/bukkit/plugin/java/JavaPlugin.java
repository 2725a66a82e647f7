// Stand-in for Bukkit's JavaPlugin, also its server.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public abstract class JavaPlugin {

    private final List<Listener> listeners = new ArrayList<>();

    public void onEnable() {
    }

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                // Unlike Bukkit, handlers run in registration order with no priorities, and an
                // exception from one propagates wrapped and stops the rest instead of being
                // logged.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static String run(String... args) throws Exception {
        Properties yml = new Properties();
        // Reads plugin.yml as Java properties rather than YAML, and uses only its main entry.
        yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(false, args[0]);
        Arrays.stream(args).skip(1).forEach(type -> player.addItem(new ItemStack(type)));
        List<ItemStack> drops = new ArrayList<>(List.of(player.getContents()));
        plugin.callEvent(new PlayerDeathEvent(player, drops));
        player.clear();
        plugin.callEvent(new PlayerRespawnEvent(player));
        return "dropped " + drops + ", respawned with " + List.of(player.getContents());
    }

    public static void main(String[] args) throws Exception {
        System.out.println(run(args));
    }
}
