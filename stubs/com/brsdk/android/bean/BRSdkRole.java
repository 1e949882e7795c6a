// Stand-in for the channel's sign-in and billing SDK (com.brsdk.android), which no registry serves.
package com.brsdk.android.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRSdkRole {
    public enum Event { levelUp, create, online }

    public enum Gender { male }

    private final Map<String, Object> values = new LinkedHashMap<>();

    private BRSdkRole set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public BRSdkRole setRoleId(String roleId) { return set("roleId", roleId); }
    public BRSdkRole setRoleName(String roleName) { return set("roleName", roleName); }
    public BRSdkRole setRoleLevel(String roleLevel) { return set("roleLevel", roleLevel); }
    public BRSdkRole setServerId(String serverId) { return set("serverId", serverId); }
    public BRSdkRole setServerName(String serverName) { return set("serverName", serverName); }
    public BRSdkRole setBalance(String balance) { return set("balance", balance); }
    public BRSdkRole setCreateTime(String createTime) { return set("createTime", createTime); }
    public BRSdkRole setPartyId(String partyId) { return set("partyId", partyId); }
    public BRSdkRole setPartyName(String partyName) { return set("partyName", partyName); }
    public BRSdkRole setVipLevel(String vipLevel) { return set("vipLevel", vipLevel); }
    public BRSdkRole setRolePower(String rolePower) { return set("rolePower", rolePower); }
    public BRSdkRole setRoleEvent(Event roleEvent) { return set("roleEvent", roleEvent); }
    public BRSdkRole setReincarnation(String reincarnation) { return set("reincarnation", reincarnation); }
    public BRSdkRole setProfession(String profession) { return set("profession", profession); }
    public BRSdkRole setGender(Gender gender) { return set("gender", gender); }

    @Override
    public String toString() {
        return "BRSdkRole" + values;
    }
}
