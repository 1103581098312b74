/*
 * Turns call-waiter push messages into system notifications, but only for tables this device
 * manages. handleMessage passes the raw JSON to handleCallWaiterMsg. That method parses it into a
 * CallWaiterMessageBean and checks the table id against the table component's combos. It then
 * builds a CallWaiterNotification that carries the original JSON and hands it to showNotification.
 * Tapping the notification opens CallWaiterMsgActivity with that JSON as an extra. The table
 * component is looked up on demand and cached in a field for later messages.
 */
package com.sankuai.ng.waiter.ordertaking.message;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.erp.waiter.ng.bean.CallWaiterMessageBean;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.UUID;

/**
 * 呼叫服务员消息处理，对管理范围内的桌台产生通知栏通知
 */
public class CallWaiterMessageHandler implements MessageHandler {

    /**
     * TAG
     */
    public static final String TAG = "CallWaiterMessageHandler";
    /**
     * 通知渠道ID
     */
    private static final String CHANNEL_ID = "com.sankuai.ng.common.widget.mobile";
    /**
     * 渠道名
     */
    private static final String CHANNEL_NAME = "waiter";
    /**
     * 震动模式
     */
    private static final long[] VIBRATE_PATTERN = new long[]{0, 100, 150, 100};
    /**
     * 桌台逻辑层能力
     */
    private ITableComponentWaiter tableComponent;

    /**
     * 消息处理
     *
     * @param message
     */
    @Override
    public void handleMessage(Message message) {
        LogHelper.debug(TAG, "receive message " + message.data);
        // The raw JSON string is forwarded unchanged; it is later stored in the notification so
        // the activity can parse it again.
        handleCallWaiterMsg(message.data);
    }

    /**
     * 处理收到的消息
     *
     * @param msg JSON格式消息
     */
    private void handleCallWaiterMsg(String msg) {
        LogHelper.debug("收到呼叫服务员消息:" + msg);
        // Empty or null payloads are dropped without any error being logged.
        if (!TextUtils.isEmpty(msg)) {
            CallWaiterMessageBean bean = null;
            // A malformed payload is logged and leaves bean null, so no notification is shown.
            try {
                bean = GsonUtils.fromJson(msg, CallWaiterMessageBean.class);
            } catch (JsonSyntaxException e) {
                LogHelper.error(TAG, "handleCallWaiterMsg -> " + e);
            }

            // Notifications are raised only for tables found among the table component's combos;
            // any other table id is ignored.
            if (bean != null && isManagedTable(bean.getTableId().intValue())) {
                LogHelper.debug("该桌台是自己的管理范围，产生顶部的通知栏");
                String tableName = bean.getTableName();
                // Long names are cut to eight characters plus two dots, so "ABCDEFGHIJ" becomes
                // "ABCDEFGH.."; a null name passes into the string format unchanged.
                if (tableName != null && tableName.length() > 8) {
                    tableName = tableName.substring(0, 8) + "..";
                }
                String content = ResourceUtils.getString(R.string.nw_common_call_waiter, tableName);
                // The full original JSON travels as the extra, so the opened activity can work out
                // how long ago the call was made.
                CallWaiterNotification notification = new CallWaiterNotification(System.currentTimeMillis(), ResourceUtils.getString(R.string.nc_waiter_name), content, "呼叫服务员", msg);
                showNotification(notification, CallWaiterMsgActivity.class);
            }
        }
    }

    /**
     * 展示通知栏通知，点击后打开receiveClass
     *
     * @param notificationEntity
     * @param receiveClass
     */
    public void showNotification(CallWaiterNotification notificationEntity, Class receiveClass) {
        Context context = AppContext.getContext();

        Intent intent = new Intent(context, receiveClass);
        intent.putExtra(notificationEntity.getExtraKey(), notificationEntity.getExtra());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // overwrite the extras of an earlier, still visible notification for a different call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Without the notification service nothing can be shown, so the method returns before any
        // channel or builder work.
        if (notificationManager == null) {
            return;
        }
        // This fallback color is kept if the theme color lookup throws.
        int smallIconColor = Color.rgb(0xFF, 0x70, 0x49);
        try {
            smallIconColor = ResourceUtils.getColor(R.color.np_colorPrimary);
        } catch (Exception e) {
            LogHelper.logError(e);
        }

        // From Android O every notification must belong to a channel, so the channel is created
        // before posting; creating an existing channel id again leaves it in place.
        if (supportsChannels()) {
            createNotificationChannel(notificationManager);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getContext())
                .setTicker(notificationEntity.getTicker())
                .setSmallIcon(R.drawable.nc_ic_launcher)//icon
                .setAutoCancel(true)// 点击后取消通知栏显示
                .setColor(smallIconColor)
                .setLargeIcon(BitmapFactory.decodeResource(AppContext.getContext().getResources(),
                        R.drawable.nc_ic_launcher))//大图标
                .setContentTitle(notificationEntity.getTitle())//主题文字
                .setContentText(notificationEntity.getContent())//子标题
                .setContentIntent(pendingIntent)
                .setVibrate(VIBRATE_PATTERN)//增加震颤反馈
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_MAX)// 设置该通知优先级
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setWhen(System.currentTimeMillis())
                .setChannelId(CHANNEL_ID);
        // The id comes from the creation timestamp, so calls made at different milliseconds stack
        // as separate notifications, while an identical id would replace the earlier one.
        notificationManager.notify(toNotificationId(notificationEntity.getTimestamp()), builder.build());
    }

    /**
     * 长时间转换成int类型
     *
     * @param timestamp
     * @return
     */
    public int toNotificationId(long timestamp) {
        // Values above Integer.MAX_VALUE are folded with a modulo, for example 2147483650 %
        // 2147483647 = 3; current epoch milliseconds always take this branch. Smaller values are
        // cast directly.
        if (timestamp > Integer.MAX_VALUE) {
            return (int) (timestamp % Integer.MAX_VALUE);
        } else {
            return (int) (timestamp);
        }
    }

    /**
     * SDK版本是否不低于O
     *
     * @return
     */
    public boolean supportsChannels() {
        // Notification channels exist only from API level 26 (O) on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        return true;
    }

    /**
     * 创建渠道
     *
     * @param notificationManager
     */
    @SuppressLint("NewApi")
    private void createNotificationChannel(NotificationManager notificationManager) {
        // The channel uses default importance; sound, lights and vibration are also requested on
        // each notification by the builder.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * 是否是管理范围内的桌台
     *
     * @param tableId
     * @return
     */
    private boolean isManagedTable(int tableId) {
        // The service is resolved on first use and cached; if it is not registered yet, the lookup
        // is tried again on the next message.
        if (tableComponent == null) {
            tableComponent = ServiceLocator.getService(ITableComponentWaiter.class);
        }
        if (tableComponent != null) {
            Iterable<TableComboTO> allTableCombos = tableComponent.getTableCombos();
            // This is a linear scan over all combos that stops at the first matching tableId; with
            // no service, false is returned and no notification appears.
            for (TableComboTO combo : allTableCombos) {
                if (combo.tableId == tableId) {
                    return true;
                }
            }
        }
        return false;
    }

}
