// Stand-in for Bukkit's Player: his own inventory, with one permission.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class Player {

    private final List<ItemStack> items = new ArrayList<>();
    private final UUID uniqueId = UUID.randomUUID();
    private final boolean op;
    private final String permission;

    public Player(boolean op, String permission) {
        this.op = op;
        this.permission = permission;
    }

    public Player getInventory() {
        return this;
    }

    public ItemStack[] getContents() {
        return items.toArray(new ItemStack[0]);
    }

    public void clear() {
        items.clear();
    }

    public void addItem(ItemStack stack) {
        items.add(stack);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Only an exact match of the single permission counts here, and op status is ignored, unlike
     * Bukkit, where unset permissions fall back to their defaults.
     */
    public boolean hasPermission(String name) {
        return permission.equals(name);
    }

    public Set<PermissionAttachmentInfo> getEffectivePermissions() {
        return Set.of(() -> permission);
    }
}
