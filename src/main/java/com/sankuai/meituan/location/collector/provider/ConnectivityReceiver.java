/*
 * Listens for a custom broadcast that carries a connection state and mirrors it into the static
 * isVpnConnected flag for other code to read. Only the CONNECTED state sets the flag; CONNECTING,
 * IDLE and DISCONNECTING all clear it. Intents with other actions are ignored.
 */
package com.sankuai.meituan.location.collector.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.android.common.locate.util.LogUtils;

import java.io.Serializable;

public class ConnectivityReceiver extends BroadcastReceiver {
    private static final String KEY_ACTION = "com.meituan.android.common.locate.provider.ConnectivityReceiver";
    private static final String TAG = "ConnectivityReceiver ";
    /**
     * Starts false and keeps its previous value when the state is missing or is not one of the
     * four handled strings.
     */
    public static boolean isVpnConnected = false;

    public void onReceive(Context context, Intent intent) {
        if ("com.meituan.android.common.locate.provider.ConnectivityReceiver".equals(intent.getAction())) {
            Serializable state = intent.getSerializableExtra("connection_state");
            String s;
            if (state == null) {
                // A missing extra becomes an empty string, which matches no branch and leaves the
                // flag unchanged.
                s = "";
            } else {
                s = state.toString();
            }

            LogUtils.d("ConnectivityReceiver " + s.toString());
            if (s.equals("CONNECTING")) {
                LogUtils.d("ConnectivityReceiver CONNECTING");
                isVpnConnected = false;
            } else if (s.equals("CONNECTED")) {
                LogUtils.d("ConnectivityReceiver CONNECTED");
                isVpnConnected = true;
            } else if (s.equals("IDLE")) {
                // IDLE also logs the err extra, which reads as 0 when that extra is absent.
                LogUtils.d("ConnectivityReceiver IDLE errorCode: " + intent.getIntExtra("err", 0));
                isVpnConnected = false;
            } else if (s.equals("DISCONNECTING")) {
                LogUtils.d("ConnectivityReceiver DISCONNECTING");
                isVpnConnected = false;
            }
        }

    }
}
