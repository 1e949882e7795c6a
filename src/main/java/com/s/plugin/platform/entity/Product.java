/*
 * Copies one pay request out of the game's string map; any text key that is absent stays null.
 */
package com.s.plugin.platform.entity;

import java.util.Map;

// What the game sells in one pay request, and the role and server that buy it.
public class Product {
    public String productId;
    public String productName;
    public String productDesc;
    public float price;
    public String currencyName;
    public int exchangeRate;
    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;

    public Product(Map<String, String> map) {
        productId = map.get("productId");
        productName = map.get("productName");
        productDesc = map.get("productDesc");
        // An absent price or exchangeRate becomes 0, but one that is present and not a number
        // throws NumberFormatException, so BasePlatform.pay stops before it builds a PayOrder.
        price = Float.parseFloat(map.getOrDefault("price", "0"));
        currencyName = map.get("currencyName");
        exchangeRate = Integer.parseInt(map.getOrDefault("exchangeRate", "0"));
        roleId = map.get("roleId");
        roleName = map.get("roleName");
        serverId = map.get("serverId");
        serverName = map.get("serverName");
    }
}
