/*
 * Listens on a push tunnel for a device-logout message aimed at the signed-in user, shows its text
 * as a centered long toast, and logs the user out. The constructor registers the receiver with
 * ForegroundWatcher. While the app is in the background, the receiver holds the text and shows it
 * on the next return to the foreground.
 */
package com.meituan.passport;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.dianping.sharkpush.PushTunnelKey;
import com.google.gson.Gson;
import com.meituan.passport.pojo.LogoutInfo;
import com.meituan.passport.pojo.UserDeviceLogoutMessage;
import com.meituan.passport.utils.ForegroundWatcher;

import java.nio.charset.Charset;

/**
 * 禁止多处被登录
 */
public class DeviceLogoutReceiver implements PushTunnelKey.PushListener, ForegroundWatcher.ForegroundCallback {
    public static final String USER_DEVICE_LOGOUT_ACTION = "user_device_logout";
    private Context context;
    /**
     * Set by the background and foreground callbacks. It starts false, so a message that arrives
     * before any callback is shown at once.
     */
    private boolean paused;
    private boolean hasPendingMessage;
    private String pendingMessage;

    public DeviceLogoutReceiver(Context context) {
        this.context = context;
        ForegroundWatcher.getInstance().setCallback(this);
    }

    @Override
    public void write(String s, byte[] bytes) {
        // Ignores other tunnel keys, and does nothing when no user is signed in.
        if (!TextUtils.equals(s, USER_DEVICE_LOGOUT_ACTION) || !UserCenter.getInstance(context).isLogin()) {
            return;
        }
        String msg = new String(bytes, Charset.forName("UTF-8"));
        UserDeviceLogoutMessage me = new Gson().fromJson(msg, UserDeviceLogoutMessage.class);
        // Only a message whose userid matches the current user goes on to trigger the logout.
        if (me == null || me.data == null || me.data.userid != UserCenter.getInstance(context).getUserId()) {
            return;
        }
        if (!paused) {
            showToast(context, me.data.message);
            hasPendingMessage = false;
        } else {
            // Only the latest deferred message is kept, because a newer one overwrites it.
            hasPendingMessage = true;
            pendingMessage = me.data.message;
        }
        // The logout runs whether the toast was shown now or deferred.
        LogoutInfo.DefaultData defaultData = new LogoutInfo.DefaultData("user too many devices");
        LogoutInfo logoutInfo = new LogoutInfo("com.meituan.passport", defaultData, null);
        UserCenter.getInstance(context).negativeLogout(logoutInfo, null);
    }

    @Override
    public void write(String s, int i, String s1) {
    }

    private void showToast(Context context, String content) {
        Toast mToast = Toast.makeText(context, content, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    @Override
    public void onBackground2() {
        paused = true;
    }

    @Override
    public void onForeground2() {
        paused = false;
        if (hasPendingMessage) {
            showToast(context, pendingMessage);
            hasPendingMessage = false;
        }
    }
}
