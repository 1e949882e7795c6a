package com.s.plugin.platform.entity;

import java.util.Map;

// The game's order data that is handed back to it with the payment result.
public class PayOrder {
    public String extInfo;

    public PayOrder(Map<String, String> map) {
        extInfo = map.get("extInfo");
    }
}
