/*
 * Forwards every received broadcast, with its context and intent, unchanged to
 * HornPushService.handlePush.
 */
package com.meituan.android.common.horn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HornPushReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        HornPushService.handlePush(context,intent);
    }
}
