package it.fenbevio.keepinventory;

import it.fenbevio.keepinventory.eventhandler.PlayerDeath;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepInventory extends JavaPlugin implements Listener {

    private HashMap<UUID, ItemStack[]> inventorys = new HashMap<>();

    @Override
    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(new PlayerDeath(this), this);
    }

    public void saveInventory(Player player) {

        ItemStack[] content = player.getInventory().getContents();
        // Overwrites any earlier entry for this player that was not yet restored at respawn.
        this.inventorys.put(player.getUniqueId(), content);
        player.getInventory().clear();
    }

    /**
     * Controlla se il player può mantenere l'inventario o no, in base alla probabilità data per permesso
     *
     * @param player Player
     * @return the probability
     */

    public int getProbability(Player player) {

        // Operators and holders of the wildcard permission get 0, so they never keep their
        // inventory.
        if (player.isOp() || player.hasPermission("*")) {
            return 0;
        }

        // The first permission matching keepinventory.<digits> wins; the set has no defined order,
        // so holding several gives no fixed result.
        for (PermissionAttachmentInfo effectivePermission : player.getEffectivePermissions()) {
            if (effectivePermission.getPermission().matches("keepinventory\\.\\d+")) {
                // Digits too large for an int make this throw NumberFormatException.
                return Integer.valueOf(effectivePermission.getPermission().replace("keepinventory.", ""));
            }
        }

        return 0;
    }

    /**
     * Restituisce l'HashMap che contiene all'indice l'UUID del player a cui va l'array di oggetti
     *
     * @return HashMap
     */

    public HashMap<UUID, ItemStack[]> getInventorys() {
        return inventorys;
    }
}
