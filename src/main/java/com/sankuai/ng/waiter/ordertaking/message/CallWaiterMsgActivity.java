/*
 * Bridges a tapped call-waiter notification to an in-app dialog. onCreate parses the JSON extra
 * and measures how long ago the call happened, using the server clock. It schedules the dialog one
 * second later on the main looper and finishes itself at once. The dialog is attached to whichever
 * activity is on top when it runs.
 */
package com.sankuai.ng.waiter.ordertaking.message;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.erp.waiter.ng.bean.CallWaiterMessageBean;

/**
 * 点击呼叫服务员通知后打开的页面，弹出呼叫提示框后立即关闭
 */
public class CallWaiterMsgActivity extends AppCompatActivity {

    /**
     * 一分钟
     */
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;

    /**
     * 主线程Handler
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key "data" matches CallWaiterNotification.getExtraKey().
        String msg = getIntent().getStringExtra("data");

        if (!TextUtils.isEmpty(msg)) {
            try {
                final CallWaiterMessageBean bean = GsonUtils.fromJson(msg, CallWaiterMessageBean.class);
                if (bean != null) {
                    // Elapsed milliseconds between the notify time and the current server time,
                    // computed now rather than when the dialog appears.
                    final long callInterval = com.meituan.android.time.ServerClock.currentTimeMillis() - bean.getNotifyTime();
                    // The handler is bound to the main looper, not to this activity, so the
                    // runnable still runs after finish() below.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCallWaiterDialog(bean.getTableName(), formatCallWaiterMinutes(callInterval));
                        }
                    }, 1000);
                }
            } catch (JsonSyntaxException e) {
                LogHelper.logError(e);
            }
        }
        // The activity finishes whatever the parse outcome, so bad or empty extras simply close
        // the page.
        finish();
    }

    /**
     * 呼叫服务员多久：毫秒数转可读描述
     *
     * @param callInterval
     * @return
     */
    public static String formatCallWaiterMinutes(long callInterval) {
        // Up to one minute, including negative intervals, reads as just now; longer intervals are
        // truncated to whole minutes, so 150000 ms gives 2.
        if (callInterval <= ONE_MINUTE_MILLIS) {
            return "刚刚";
        } else {
            return String.valueOf((int) (callInterval / ONE_MINUTE_MILLIS)) + "分钟前";
        }
    }

    /**
     * @param tableName
     * @param formatCallWaiterMinutes
     */
    public void showCallWaiterDialog(String tableName, String formatCallWaiterMinutes) {
        // This activity has already finished, so the dialog needs the current top activity as its
        // context.
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error("CallWaiterMsgActivity", "弹窗的上下文为空，无法弹窗");
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setButtonMode(2);
        dialog.setTitleText(tableName);
        // This reuses the notification's call-waiter string, filled with the elapsed-time text
        // instead of the table name.
        dialog.setConfirmTitle(ResourceUtils.getString(R.string.nw_common_call_waiter, formatCallWaiterMinutes));
        dialog.setRightTextRes(R.string.nw_common_i_know);
        dialog.show();
    }


}
