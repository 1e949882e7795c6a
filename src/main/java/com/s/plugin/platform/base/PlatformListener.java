package com.s.plugin.platform.base;

import com.s.plugin.platform.entity.PlatformError;

import java.util.Map;

// The game's side of the plug-in: each result that BasePlatform reports reaches it here.
public interface PlatformListener {
    void onInitSuccess();

    void onInitFailed(PlatformError error);

    void onLoginSuccess(Map<String, String> params);

    void onLoginFailed(PlatformError error);

    void onLogoutSuccess();

    void onPaySuccess();

    void onPayFailed(PlatformError error);

    void onExitSuccess();

    void onStatus(int status);
}
