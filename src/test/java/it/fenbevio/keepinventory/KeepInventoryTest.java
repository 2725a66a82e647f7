/*
 * Runs the plugin from plugin.yml through the stub server's death and respawn, expecting a player
 * with keepinventory.100 to keep both items and one with keepinventory.0 to drop them; the asserts
 * check only when assertions are enabled.
 */
package it.fenbevio.keepinventory;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepInventoryTest {

    public void testKeepInventory() throws Exception {
        assert JavaPlugin.run("keepinventory.100", "sword", "dirt").equals("dropped [], respawned with [sword, dirt]");
        assert JavaPlugin.run("keepinventory.0", "sword", "dirt").equals("dropped [sword, dirt], respawned with []");
        assert new KeepInventory().getProbability(new Player(true, "keepinventory.100")) == 0;
        assert JavaPlugin.run("keepinventory.use").equals("dropped [], respawned with []");
    }
}
