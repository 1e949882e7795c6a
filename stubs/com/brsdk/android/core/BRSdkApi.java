// Stand-in for the channel's sign-in and billing SDK (com.brsdk.android), which no registry serves.
// Each call prints one line with what it was handed, keeps it in calls, and answers at once on the
// registered listener. Pay answers unpaid (a failure); only a test's own call to setAnswer changes
// what protocol, init, login or pay answer.
package com.brsdk.android.core;

import android.content.Intent;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkState.Code;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.event.BREventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BRSdkApi {
    private static BRSdkApi instance = new BRSdkApi();

    public final List<String> calls = new ArrayList<>();
    private final Map<String, Code> answers = new HashMap<>();
    private BREventListener listener;
    private int logins;

    public static BRSdkApi getInstance() {
        return instance;
    }

    // For tests: a new stand-in with the default answers and no calls.
    public static void reset() {
        instance = new BRSdkApi();
    }

    // For tests: the answer that onProtocol, onInit, onLogin or onPay gives from now on.
    public void setAnswer(String call, Code code) {
        answers.put(call, code);
    }

    private BRSdkState answer(String call, Code byDefault) {
        return new BRSdkState(answers.getOrDefault(call, byDefault));
    }

    private void record(String line) {
        System.out.println("[BRSdk] " + line);
        calls.add(line);
    }

    public void setEventListener(BREventListener listener) {
        record("setEventListener");
        this.listener = listener;
    }

    public void onProtocol() {
        record("onProtocol");
        listener.onProtocolEnd(answer("onProtocol", Code.success));
    }

    public void onInit() {
        record("onInit");
        listener.onInitFinished(answer("onInit", Code.success));
    }

    public void onLogin() {
        record("onLogin");
        BRSdkState state = answer("onLogin", Code.success);
        BRSdkUser user = null;
        if (state.getCode() == Code.success) {
            logins++;
            user = new BRSdkUser("uid" + logins, UUID.randomUUID().toString());
        }
        listener.onLoginFinished(state, user);
    }

    public void onLogout() {
        record("onLogout");
        listener.onLogoutFinished(new BRSdkState(Code.success));
    }

    public void onPay(BRSdkPay brSdkPay) {
        record("onPay " + brSdkPay);
        listener.onPayFinished(answer("onPay", Code.failure), brSdkPay);
    }

    public void onUpRole(BRSdkRole brSdkRole) {
        record("onUpRole " + brSdkRole);
        listener.onUpRoleFinished(new BRSdkState(Code.success), brSdkRole);
    }

    public void onExit() {
        record("onExit");
        listener.onExitFinished(new BRSdkState(Code.success));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        record("onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        record("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }
}
