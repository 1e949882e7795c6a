/*
 * Parses a role update from the game's string map; absent text keys give null and absent numbers
 * give 0.
 */
package com.s.plugin.platform.entity;

import java.util.Map;

// The game's current role, as its last role update gave it.
public class RoleData {
    public String roleId;
    public String roleName;
    public int level;
    public String serverId;
    public String serverName;
    public int balance;
    public int vipLevel;
    public boolean isNewRole;

    public RoleData(Map<String, String> map) {
        roleId = map.get("roleId");
        roleName = map.get("roleName");
        // A level, balance or vipLevel that is present but not an integer throws
        // NumberFormatException.
        level = Integer.parseInt(map.getOrDefault("level", "0"));
        serverId = map.get("serverId");
        serverName = map.get("serverName");
        balance = Integer.parseInt(map.getOrDefault("balance", "0"));
        vipLevel = Integer.parseInt(map.getOrDefault("vipLevel", "0"));
        // Only the text true, in any letter case, gives true; an absent key gives false.
        isNewRole = Boolean.parseBoolean(map.get("isNewRole"));
    }
}
