/*
 * Keeps a process-wide VPN connection flag up to date from broadcasts that carry a
 * connection_state extra.
 */
package com.meituan.mars.android.collector.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.mars.android.collector.utils.LogUtils;

import java.io.Serializable;

public class ConnectivityReceiver extends BroadcastReceiver {

  private static final String TAG = "ConnectivityReceiver ";
  private static final String KEY_ACTION =
      "com.meituan.android.common.locate.provider.ConnectivityReceiver";

  public static boolean isVpnConnected = false;

  @Override
  public void onReceive(final Context context, final Intent intent) {

    // Broadcasts with any other action are ignored.
    if (!KEY_ACTION.equals(intent.getAction())) {
      return;
    }

    final Serializable sate = intent.getSerializableExtra("connection_state");
    // A missing extra becomes an empty string, which matches no branch and leaves the flag
    // unchanged.
    String details2State = (sate == null) ? "" : sate.toString();
    LogUtils.d(TAG + details2State);

    if (details2State.equals("CONNECTING")) {
      LogUtils.d(TAG + "CONNECTING");
          isVpnConnected = false;
    } else if (details2State.equals("CONNECTED")) {
      LogUtils.d(TAG + "CONNECTED");
              isVpnConnected = true;
    } else if (details2State.equals("IDLE")) {
      // The error code defaults to 0 and is only logged.
      int errorCode = intent.getIntExtra("err", 0);
      LogUtils.d(TAG + "IDLE " + "errorCode: " + errorCode);
      isVpnConnected = false;
    }else if(details2State.equals("DISCONNECTING")){
      LogUtils.d(TAG + "DISCONNECTING");
      isVpnConnected = false;
    }
  }
}
