/*
 * Keeps what a channel plug-in shares between calls: config and listener from init, the last role,
 * the last product, and flags for init and login. init stores config and listener before initSdk,
 * so an SDK that answers within initSdk finds the listener already set. Subclasses report SDK
 * answers through the protected hooks, and each hook forwards to the listener. The login hooks
 * also clear loginStarted, and the init hooks either resume or cancel a login that was waiting on
 * init.
 */
package com.s.plugin.platform.base;

import android.content.Intent;

import com.s.plugin.platform.entity.PayOrder;
import com.s.plugin.platform.entity.PlatformError;
import com.s.plugin.platform.entity.Product;
import com.s.plugin.platform.entity.RoleData;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

// What the game calls on a channel plug-in, and the results the plug-in hands back to the game.
public abstract class BasePlatform {
    protected JSONObject config;
    protected boolean initRequested;
    protected boolean initialized;
    // A login was asked for and has not ended yet; set by the channel's login().
    protected boolean loginStarted;
    /**
     * Starts from an empty map, so levelUp has an object to write to before any role update; its
     * strings are null and its numbers 0.
     */
    protected RoleData roleData = new RoleData(Collections.emptyMap());
    protected Product product;
    private PlatformListener listener;

    public void init(JSONObject config, PlatformListener listener) {
        this.config = config;
        this.listener = listener;
        initSdk();
    }

    public abstract String getChannelKey();

    public abstract String getVersion();

    protected abstract void initSdk();

    protected abstract void pay(PayOrder payOrder);

    protected abstract void onLoginCancelled();

    public void login() {
    }

    public void logout() {
    }

    public void exit() {
    }

    public void levelUp(int level) {
        roleData.level = level;
    }

    public void onRoleUpdate(Map<String, String> map) {
        // Replaces the whole role, so a key left out of this map becomes null or 0 rather than
        // keeping its earlier value.
        roleData = new RoleData(map);
    }

    public void pay(Map<String, String> map) {
        // Set before the order goes to the subclass, so the subclass's pay can read the product; a
        // bad price or exchangeRate throws here and no order is sent.
        product = new Product(map);
        pay(new PayOrder(map));
    }

    // The game's Activity hands its results on through these, as the hooks below are protected.
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // A login asked for before init goes on once init has succeeded.
    protected void onInitSuccess() {
        initialized = true;
        listener.onInitSuccess();
        if (loginStarted) {
            login();
        }
    }

    protected void onInitFailed(PlatformError error) {
        listener.onInitFailed(error);
        if (loginStarted) {
            loginStarted = false;
            onLoginCancelled();
        }
    }

    protected void onLoginSuccess(Map<String, String> params) {
        // Cleared before the listener is called, so a login that the listener starts from inside
        // this callback keeps its flag.
        loginStarted = false;
        listener.onLoginSuccess(params);
    }

    protected void onLoginFailed(PlatformError error) {
        loginStarted = false;
        listener.onLoginFailed(error);
    }

    protected void onLogoutSuccess() {
        listener.onLogoutSuccess();
    }

    protected void onPaySuccess() {
        listener.onPaySuccess();
    }

    protected void onPayFailed(PlatformError error) {
        listener.onPayFailed(error);
    }

    protected void onExitSuccess() {
        listener.onExitSuccess();
    }

    protected void reportStatus(int status) {
        listener.onStatus(status);
    }
}
