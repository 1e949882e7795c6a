/*
 * Connects the platform lifecycle to the BRSdkApi singleton. Outgoing calls for login, logout,
 * exit, pay, role reports and activity or permission results go to the SDK. Results come back
 * through the single BREventListener registered in initSdk, which turns each state code into the
 * matching base-class success or failure callback. Startup is staged: onProtocol runs first, and
 * onInit runs only once the protocol step succeeds. Inherited state (initialized, initRequested,
 * loginStarted, config, roleData, product) links these paths.
 */
package com.s.plugin.platform;

import android.content.Intent;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.event.BREventListener;
import com.s.plugin.platform.base.BasePlatform;
import com.s.plugin.platform.entity.PayOrder;
import com.s.plugin.platform.entity.PlatformError;

import java.util.HashMap;
import java.util.Map;

public final class SPlatformWrapper extends BasePlatform {
    /**
     * Stays null until initSdk has run, so getChannelKey returns null before then.
     */
    private String channelKey;

    @Override
    public void exit() {
        // The base exit runs first. onExitSuccess fires later, and only if the SDK's exit callback
        // reports success.
        super.exit();
        BRSdkApi.getInstance().onExit();
    }

    @Override
    public String getChannelKey() {
        return channelKey;
    }

    @Override
    public String getVersion() {
        return "9.7.2";
    }

    @Override
    public void levelUp(int level) {
        super.levelUp(level);
        reportRole(BRSdkRole.Event.levelUp);
    }

    @Override public void login() {
        super.login();
        // Set before the branch, so it is recorded whether login waits for initialization or goes
        // straight to the SDK.
        loginStarted = true;
        if (!initialized) {
            initSdk();
        } else {
            BRSdkApi.getInstance().onLogin();
        }
    }

    @Override
    protected void onLoginCancelled() {
        reportStatus(2);
    }

    @Override
    public void logout() {
        super.logout();
        BRSdkApi.getInstance().onLogout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BRSdkApi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BRSdkApi.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initSdk() {
        // Returns early only when init was both requested and completed. A call while init is
        // still pending, or after it failed, registers the listener again and restarts the
        // protocol step.
        if (initRequested && initialized) return;
        initRequested = true;
        // Read at init time, falling back to the literal default when the config has no
        // channel_key.
        channelKey = config.optString("channel_key", "1758");
        BRSdkApi.getInstance().setEventListener(new BREventListener() {
            public void onExitFinished(BRSdkState brSdkState) {
                if (brSdkState.getCode() == BRSdkState.Code.success) {
                    onExitSuccess();
                }
            }

            // Runs only after onProtocolEnd succeeded and called onInit.
            public void onInitFinished(BRSdkState brSdkState) {
                if (brSdkState.getCode() == BRSdkState.Code.success) {
                    onInitSuccess();
                } else {
                    onInitFailed(PlatformError.of("初始化失败"));
                }
            }

            public void onLoginFinished(BRSdkState brSdkState, BRSdkUser brSdkUser) {
                if (brSdkState.getCode() == BRSdkState.Code.success) {
                    Map<String, String> params = new HashMap<>();
                    params.put("uid", brSdkUser.getUid());
                    params.put("token", brSdkUser.getToken());
                    onLoginSuccess(params);
                } else {
                    onLoginFailed(PlatformError.loginFailed());
                }
            }

            public void onLogoutFinished(BRSdkState brSdkState) {
                if (brSdkState.getCode() == BRSdkState.Code.success) {
                    onLogoutSuccess();
                    // A successful logout starts a new login at once. login either calls onLogin
                    // directly or reruns initSdk, depending on initialized.
                    login();
                }
            }

            // Three outcomes: success, cancel reported as payCancelled, and any other code
            // reported as payFailed.
            public void onPayFinished(BRSdkState brSdkState, BRSdkPay brSdkPay) {
                if (brSdkState.getCode() == BRSdkState.Code.success) {
                    onPaySuccess();
                } else if (brSdkState.getCode() == BRSdkState.Code.cancel) {
                    onPayFailed(PlatformError.payCancelled());
                } else {
                    onPayFailed(PlatformError.payFailed());
                }
            }

            // Role report results are ignored, so a failed onUpRole goes unnoticed.
            public void onUpRoleFinished(BRSdkState brSdkState, BRSdkRole brSdkRole) {
            }

            // Moves on to onInit only after the protocol step succeeds. On any other code, init
            // never proceeds and onInitFinished is never reached.
            public void onProtocolEnd(BRSdkState brSdkState) {
                if (brSdkState.getCode() == BRSdkState.Code.success) {
                    BRSdkApi.getInstance().onInit();
                }
            }
        });
        BRSdkApi.getInstance().onProtocol();
    }

    @Override
    public void onRoleUpdate(Map<String, String> map) {
        super.onRoleUpdate(map);
        // New roles are reported as a create event and existing ones as online. Level changes go
        // through levelUp instead.
        if (roleData.isNewRole) {
            reportRole(BRSdkRole.Event.create);
        } else {
            reportRole(BRSdkRole.Event.online);
        }
    }

    /**
     * Only extInfo comes from payOrder. Product, price, currency and role details are all read
     * from the inherited product field.
     */
    @Override
    protected void pay(PayOrder payOrder) {
        // Price is sent as a whole number of hundredths, rounded: 6.0 becomes "600". Product
        // count is always "1".
        BRSdkPay brSdkPay = new BRSdkPay().setExtInfo(payOrder.extInfo).setProductId(product.productId).setProductName(product.productName).setProductDesc(product.productDesc).setProductCount("1").setProductPrice("" + Math.round(product.price * 100.0F)).setCurrencyName(product.currencyName).setExchangeRate("" + product.exchangeRate).setRoleId(product.roleId).setRoleName(product.roleName).setServerId(product.serverId).setServerName(product.serverName);
        BRSdkApi.getInstance().onPay(brSdkPay);
    }

    /**
     * Builds the report from the inherited roleData. createTime is the current time in whole
     * seconds, for example 1700000000123 ms becomes 1700000000. It is not the role's actual
     * creation time. Party, power, reincarnation, profession and gender are fixed values.
     */
    private void reportRole(BRSdkRole.Event event) {
        BRSdkRole brSdkRole = new BRSdkRole()
                .setRoleId(roleData.roleId)
                .setRoleName(roleData.roleName)
                .setRoleLevel("" + roleData.level)
                .setServerId(roleData.serverId)
                .setServerName(roleData.serverName)
                .setBalance("" + roleData.balance)
                .setCreateTime("" + System.currentTimeMillis() / 1000)
                .setPartyId("1")
                .setPartyName("无帮派")
                .setVipLevel("" + roleData.vipLevel)
                .setRolePower("0")
                .setRoleEvent(event)
                .setReincarnation("1")
                .setProfession("无")
                .setGender(BRSdkRole.Gender.male);
        BRSdkApi.getInstance().onUpRole(brSdkRole);
    }
}
