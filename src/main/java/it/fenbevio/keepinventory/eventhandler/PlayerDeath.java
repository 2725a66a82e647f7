/*
 * Decides on each player death whether the items are kept, and returns them on respawn. A winning
 * roll stores the contents in the plugin's UUID-keyed map and empties the drops; the next respawn
 * refills the inventory from that entry and deletes it.
 */
package it.fenbevio.keepinventory.eventhandler;

import it.fenbevio.keepinventory.KeepInventory;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Il PlayerDeath handler
 */
public class PlayerDeath implements Listener {

    private final KeepInventory keepInventory;

    public PlayerDeath(KeepInventory keepInventory) {
        this.keepInventory = keepInventory;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {

        Random r = new Random();
        Player p = e.getEntity();
        // nextInt(100) gives 0..99, so chance is 1..100; with keepinventory.30, rolls 1..30 keep
        // the items, and a probability of 0 never does.
        float chance = r.nextInt(100);
        chance = chance + 1;

        if (chance <= keepInventory.getProbability(p)) {
            keepInventory.saveInventory(p);
            // Without this the saved items would also drop on the ground.
            e.getDrops().clear();
        }
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent e) {

        Player p = e.getPlayer();

        if (keepInventory.getInventorys().containsKey(p.getUniqueId())) {

            p.getInventory().clear();

            for (ItemStack stack : keepInventory.getInventorys().get(p.getUniqueId())) {

                if (stack != null) {
                    p.getInventory().addItem(stack);
                }
            }

            // Removing the entry limits each saved inventory to one restore.
            keepInventory.getInventorys().remove(p.getUniqueId());
        }
    }
}
