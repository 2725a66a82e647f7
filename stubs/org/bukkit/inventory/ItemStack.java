// Stand-in for Bukkit's ItemStack: an item named by its type.
package org.bukkit.inventory;

public record ItemStack(String type) {

    @Override
    public String toString() {
        // Only the type, unlike Bukkit's ItemStack.
        return type;
    }
}
