/*
 * Drives SPlatformWrapper under Robolectric against BRSdkApi and checks two logs: the SDK calls
 * that BRSdkApi records, and one line per listener result. BRSdkApi answers each call at once on
 * the calling thread, so every callback has fired by the time the platform call returns. Unless a
 * test calls setAnswer, protocol, init and login succeed and pay fails. Most tests run init()
 * first, which empties both logs so that they hold only what the step under test caused.
 */
package com.s.plugin.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brsdk.android.bean.BRSdkState.Code;
import com.brsdk.android.core.BRSdkApi;
import com.s.plugin.platform.base.PlatformListener;
import com.s.plugin.platform.entity.PlatformError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SPlatformWrapperTest {
    private final List<String> events = new ArrayList<>();
    /**
     * JUnit makes a new test object for each test, so the wrapper and the events start fresh; only
     * BRSdkApi's static instance needs resetSdk.
     */
    private final SPlatformWrapper platform = new SPlatformWrapper();
    private final PlatformListener listener = new PlatformListener() {
        public void onInitSuccess() { events.add("init"); }
        public void onInitFailed(PlatformError error) { events.add("initFailed " + error.code + " " + error.message); }
        public void onLoginSuccess(Map<String, String> params) { events.add("login " + params.get("uid") + " " + params.get("token")); }
        public void onLoginFailed(PlatformError error) { events.add("loginFailed " + error.code); }
        public void onLogoutSuccess() { events.add("logout"); }
        public void onPaySuccess() { events.add("paid"); }
        public void onPayFailed(PlatformError error) { events.add("payFailed " + error.code); }
        public void onExitSuccess() { events.add("exit"); }
        public void onStatus(int status) { events.add("status " + status); }
    };

    @Before
    public void resetSdk() {
        // Without this, the calls, answers and login counter of one test would carry into the
        // next, and a login would no longer give uid1.
        BRSdkApi.reset();
    }

    private List<String> sdkCalls() {
        return BRSdkApi.getInstance().calls;
    }

    private void init() throws Exception {
        platform.init(new JSONObject("{\"channel_key\":\"k9\"}"), listener);
        events.clear();
        sdkCalls().clear();
    }

    /**
     * Reads the arguments as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
     * at the last key.
     */
    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void initRunsProtocolThenInitAndSetsChannelKey() throws Exception {
        assertNull(platform.getChannelKey());
        platform.init(new JSONObject("{\"channel_key\":\"k9\"}"), listener);
        // The expected order registers the SDK listener first and asks for init only after the
        // protocol step has answered.
        assertEquals(Arrays.asList("setEventListener", "onProtocol", "onInit"), sdkCalls());
        assertEquals(Arrays.asList("init"), events);
        assertEquals("k9", platform.getChannelKey());
        assertEquals("9.7.2", platform.getVersion());
    }

    @Test
    public void channelKeyFallsBackWithoutOne() throws Exception {
        platform.init(new JSONObject(), listener);
        assertEquals("1758", platform.getChannelKey());
    }

    @Test
    public void initFailureReachesGameAndCancelsWaitingLogin() throws Exception {
        BRSdkApi.getInstance().setAnswer("onInit", Code.failure);
        platform.init(new JSONObject(), listener);
        platform.login();
        // The failed init and the login are expected to give two init failures and status 2
        // between them, and login must not reach onLogin.
        assertEquals(Arrays.asList("initFailed 1 初始化失败", "initFailed 1 初始化失败", "status 2"), events);
        assertTrue(!sdkCalls().contains("onLogin"));
    }

    @Test
    public void loginBeforeInitGoesOnOnceInitSucceeds() throws Exception {
        BRSdkApi.getInstance().setAnswer("onProtocol", Code.cancel);
        platform.init(new JSONObject(), listener);
        BRSdkApi.getInstance().setAnswer("onProtocol", Code.success);
        platform.login();
        // The cancelled protocol ends the first init with no event to the game; login then runs
        // the whole init sequence again before onLogin.
        assertEquals(Arrays.asList("setEventListener", "onProtocol", "setEventListener", "onProtocol", "onInit",
                "onLogin"), sdkCalls());
        assertEquals(2, events.size());
        assertEquals("init", events.get(0));
        // The uid is uid1 because reset zeroed the login count; the token is a random UUID, so
        // only the prefix is checked.
        assertTrue(events.get(1).startsWith("login uid1 "));
    }

    @Test
    public void loginAfterInitHandsGameUidAndToken() throws Exception {
        init();
        platform.login();
        assertEquals(Arrays.asList("onLogin"), sdkCalls());
        String[] login = events.get(0).split(" ");
        assertEquals("uid1", login[1]);
        // A null token would show as the text null after string concatenation, so that case is
        // ruled out as well.
        assertTrue(login[2].length() > 0 && !"null".equals(login[2]));
    }

    @Test
    public void loginFailureReachesGame() throws Exception {
        init();
        BRSdkApi.getInstance().setAnswer("onLogin", Code.failure);
        platform.login();
        assertEquals(Arrays.asList("loginFailed " + PlatformError.loginFailed().code), events);
    }

    @Test
    public void logoutStartsNewLogin() throws Exception {
        init();
        platform.logout();
        assertEquals(Arrays.asList("onLogout", "onLogin"), sdkCalls());
        assertEquals("logout", events.get(0));
        assertTrue(events.get(1).startsWith("login uid1 "));
    }

    @Test
    public void payHandsSdkOrderInRoundedHundredthsAndIsUnpaid() throws Exception {
        init();
        platform.pay(map("productId", "p1", "productName", "Gems", "productDesc", "60 gems", "price", "0.53",
                "currencyName", "CNY", "exchangeRate", "10", "roleId", "r1", "roleName", "Ann", "serverId", "s1",
                "serverName", "S1", "extInfo", "order-7"));
        // BRSdkPay keeps values in call order, so this string also fixes the order of the
        // wrapper's setter calls. The price is sent as whole hundredths. The float 0.53 is about
        // 0.5299999, and times 100 it is about 52.99999, so it must round to 53, not truncate to
        // 52.
        assertEquals(Arrays.asList("onPay BRSdkPay{extInfo=order-7, productId=p1, productName=Gems, "
                + "productDesc=60 gems, productCount=1, productPrice=53, currencyName=CNY, exchangeRate=10, "
                + "roleId=r1, roleName=Ann, serverId=s1, serverName=S1}"), sdkCalls());
        // BRSdkApi answers pay with failure by default, so this order ends as payFailed with the
        // failure code.
        assertEquals(Arrays.asList("payFailed " + PlatformError.payFailed().code), events);
    }

    @Test
    public void payResultsReachGameWithCancelToldFromFailure() throws Exception {
        init();
        BRSdkApi.getInstance().setAnswer("onPay", Code.success);
        platform.pay(map("price", "6"));
        BRSdkApi.getInstance().setAnswer("onPay", Code.cancel);
        platform.pay(map("price", "6"));
        assertTrue(sdkCalls().get(0).contains("productPrice=600"));
        // A success gives paid; a cancel also gives payFailed, and only its cancel code tells it
        // apart from a failure.
        assertEquals(Arrays.asList("paid", "payFailed " + PlatformError.payCancelled().code), events);
        assertTrue(PlatformError.payCancelled().code != PlatformError.payFailed().code);
    }

    @Test
    public void roleReportsCreateForNewRoleOnlineOtherwiseAndLevelUp() throws Exception {
        init();
        // Whole seconds taken before the first update; createTime must fall between this value and
        // five seconds later.
        long before = System.currentTimeMillis() / 1000;
        platform.onRoleUpdate(map("roleId", "r1", "roleName", "Ann", "level", "3", "serverId", "s1",
                "serverName", "S1", "balance", "50", "vipLevel", "2", "isNewRole", "true"));
        platform.onRoleUpdate(map("roleId", "r1", "level", "3", "isNewRole", "false"));
        platform.levelUp(4);
        String created = sdkCalls().get(0);
        assertTrue(created, created.startsWith("onUpRole BRSdkRole{roleId=r1, roleName=Ann, roleLevel=3, "
                + "serverId=s1, serverName=S1, balance=50, createTime="));
        long createTime = Long.parseLong(created.replaceAll(".*createTime=(\\d+),.*", "$1"));
        assertTrue(createTime >= before && createTime <= before + 5);
        // The wrapper is expected to fill the fields the game never sends (party, power,
        // reincarnation, profession, gender) with fixed values.
        assertTrue(created, created.endsWith("partyId=1, partyName=无帮派, vipLevel=2, rolePower=0, "
                + "roleEvent=create, reincarnation=1, profession=无, gender=male}"));
        assertTrue(sdkCalls().get(1).contains("roleEvent=online"));
        assertTrue(sdkCalls().get(2).contains("roleLevel=4,"));
        assertTrue(sdkCalls().get(2).contains("roleEvent=levelUp"));
        // Exactly one onUpRole per step: each update and the levelUp report once, and nothing else
        // reaches the SDK.
        assertEquals(3, sdkCalls().size());
    }

    @Test
    public void exitReachesGame() throws Exception {
        init();
        platform.exit();
        assertEquals(Arrays.asList("onExit"), sdkCalls());
        assertEquals(Arrays.asList("exit"), events);
    }

    @Test
    public void activityAndPermissionResultsReachSdk() throws Exception {
        init();
        // -1 is Android's Activity.RESULT_OK and 0 in the grant array is
        // PackageManager.PERMISSION_GRANTED; both must reach the SDK as given.
        platform.handleActivityResult(7, -1, new Intent("a.b"));
        platform.handleRequestPermissionsResult(8, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertTrue(sdkCalls().get(0).startsWith("onActivityResult 7 -1 Intent { act=a.b"));
        assertEquals("onRequestPermissionsResult 8 [android.permission.CAMERA] [0]", sdkCalls().get(1));
    }
}
