package com.sankuai.erp.waiter.ng.net.ws;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;

/**
 * 顾客扫码呼叫服务员时，在系统通知栏提示哪一桌在呼叫、已等待多久
 */
public final class CallWaiterNotifier {

    private static final String CHANNEL_ID = "call_waiter";
    private static final String CHANNEL_NAME = "呼叫服务员";
    private static int nextId = 1;

    private CallWaiterNotifier() {
    }

    /**
     * @param tableName 呼叫的桌台
     * @param waitText  已等待的时长文字
     */
    public static synchronized void notifyCallWaiter(String tableName, String waitText) {
        Context context = AppContextHolder.getContext();
        NotificationManager manager = context == null ? null
                : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
        String table = TextUtils.isEmpty(tableName) ? "" : tableName;
        String text = table + " 呼叫服务员" + (TextUtils.isEmpty(waitText) ? "" : "，已等待" + waitText);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.nw_ic_notice_white)
                .setContentTitle(CHANNEL_NAME)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        manager.notify(CHANNEL_ID, nextId++, builder.build());
    }
}
