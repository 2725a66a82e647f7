// Stand-in for Bukkit's PermissionAttachmentInfo.
package org.bukkit.permissions;

public interface PermissionAttachmentInfo {

    String getPermission();
}
