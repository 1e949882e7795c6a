// Stand-in for the channel's sign-in and billing SDK (com.brsdk.android), which no registry serves.
package com.brsdk.android.event;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;

public interface BREventListener {
    void onExitFinished(BRSdkState brSdkState);

    void onInitFinished(BRSdkState brSdkState);

    void onLoginFinished(BRSdkState brSdkState, BRSdkUser brSdkUser);

    void onLogoutFinished(BRSdkState brSdkState);

    void onPayFinished(BRSdkState brSdkState, BRSdkPay brSdkPay);

    void onUpRoleFinished(BRSdkState brSdkState, BRSdkRole brSdkRole);

    void onProtocolEnd(BRSdkState brSdkState);
}
