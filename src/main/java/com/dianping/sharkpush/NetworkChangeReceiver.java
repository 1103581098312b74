/*
 * Turns each connectivity broadcast into message 1004 on the supplied Handler, but only when the
 * network is available. Nothing is sent while offline.
 */
package com.dianping.sharkpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dianping.networklog.LoganConfig;
import com.dianping.nvnetwork.util.NetworkUtils;

class NetworkChangeReceiver extends BroadcastReceiver {

    private Handler mHandler;

    NetworkChangeReceiver(Handler handler){
        this.mHandler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = NetworkUtils.isNetworkAvailable(context);
        LoganConfig.write("NetworkChange, is Connected ? " + isConnected, 11);
        if (isConnected) {
            // Removing queued 1004 messages first means a burst of broadcasts leaves one pending
            // message, with arg1 0 and arg2 1.
            mHandler.removeMessages(1004);
            Message msgShakeHandMsg = mHandler.obtainMessage(1004, 0, 1);
            mHandler.sendMessage(msgShakeHandMsg);
        }
    }
}
