/*
 * Fills in the shared device id when connectivity changes. On each CONNECTIVITY_ACTION broadcast
 * where AppInfo still has no device id, it initializes OneIdHandler with the application context
 * and asks it for an id, which the callback later stores back into AppInfo.
 */
package com.meituan.ssologin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.meituan.android.common.unionid.oneid.OneIdHandler;
import com.meituan.android.common.unionid.oneid.cache.IOneIdCallback;
import com.meituan.ssologin.entity.AppInfo;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The empty check turns this into a retry. Once an id is stored, later broadcasts do
            // nothing, but if the lookup threw or never answered, the next connectivity change
            // tries again.
            if (TextUtils.isEmpty(AppInfo.getInstance().getDeviceId())) {
                try {
                    OneIdHandler instance = OneIdHandler.getInstance(context.getApplicationContext());
                    instance.init();
                    instance.getOneId(new IOneIdCallback() {
                        @Override
                        public void call(String oneId) {
                            // This runs whenever OneIdHandler delivers the id, possibly after
                            // onReceive has returned. The value is stored exactly as given.
                            AppInfo.getInstance().setDeviceId(oneId);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
