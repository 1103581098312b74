/*
 * Routes broadcasts by action. Pass-through messages go to XmdMessageProcessor when their
 * "message" extra is non-empty, and token-update broadcasts make PushManager bind the token again.
 * Any other action falls through the switch and does nothing.
 */
package com.sankuai.ng.common.xmd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;

public class XmdCmdReceiver extends BroadcastReceiver {

    private static final String TAG = "xpush::XmdCmdReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A switch on a null String throws NullPointerException, so a null or empty action must
        // return before the switch.
        if (TextUtils.isEmpty(action)){
            PushLog.warn(TAG, "action is null");
            return;
        }
        switch (action) {
            case "com.dianping.dpmtpush.RECEIVE_PASS_THROUGH_MESSAGE":
                String message = intent.getStringExtra("message");
                PushLog.info(TAG, "xmd receive msg-----" + message);
                if (!TextUtils.isEmpty(message)) {
                    XmdMessageProcessor.processMessage(message);
                }
                break;

            case "com.dianping.dpmtpush.RECEIVE_TOKEN":
                PushLog.info(TAG, "xmd receive token update");
                PushManager.getInstance().bindToken();
                break;
        }
    }
}
