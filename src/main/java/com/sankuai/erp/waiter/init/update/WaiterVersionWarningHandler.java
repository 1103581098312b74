/*
 * Handles websocket pushes about app upgrades. handleMessage wraps the message in a
 * MessageDispatchTask and posts it through DeviceInfoUtil.postToMain; that task calls
 * dispatchMessage and then handleWarning, which is marked @UiThread. Only messages whose msgType
 * is COMPATIBLE schedule a CheckMessageTask 200 ms later. That task parses the message data into
 * an AppCheckMsg and posts an AppCheckEvent on RxBus. One shared instance is exposed through
 * getInstance.
 */
package com.sankuai.erp.waiter.init.update;

import android.support.annotation.UiThread;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.ng.business.common.linkageupgrade.bean.AppCheckMsg;
import com.sankuai.ng.business.common.linkageupgrade.event.AppCheckEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.rxbus.RxBus;

/**
 * @Description app升级提醒
 */
public class WaiterVersionWarningHandler implements MessageHandler {


    private static final String TAG = "WaiterVersionWarningMsgHandler";
    private static final int DELAY_MILLIS = 200;
    private static final WaiterVersionWarningHandler INSTANCE = new WaiterVersionWarningHandler();
    private static final String COMPATIBLE_TYPE = "COMPATIBLE";

    public static WaiterVersionWarningHandler getInstance() {
        return INSTANCE;
    }

    @UiThread
    private void handleWarning(Message message) {
        // A null message is ignored, and a message of any type other than COMPATIBLE is logged and
        // then dropped.
        if (message == null) {
            return;
        }
        LogHelper.debug(TAG, "LS消息：{}", message);
        if (COMPATIBLE_TYPE.equals(message.msgType)) {
            DeviceInfoUtil.postToMainDelayed(createCheckTask(message.data), DELAY_MILLIS);
        }
    }

    private Runnable createCheckTask(String msgJson) {
        return new CheckMessageTask(msgJson);
    }

    /**
     * Drops the message when AppUtils reports no top activity, and posts nothing when parsing
     * yields null; any exception from parsing or posting is only logged at debug level.
     */
    static void parseAndPostAppCheck(String msgJson) {
        try {
            if (AppUtils.getTopActivity() == null) {
                return;
            }

            AppCheckMsg appCheckMsg = GsonUtils.fromJson(msgJson, AppCheckMsg.class);
            if (appCheckMsg != null) {
                RxBus.getInstance().post(new AppCheckEvent(appCheckMsg));
            }

        } catch (Exception e) {
            LogHelper.debug(TAG, "升级检查消息处理异常：{}", e);
        }
    }

    @Override
    public void handleMessage(Message message) {
        DeviceInfoUtil.postToMain(new MessageDispatchTask(this, message));
    }

    void dispatchMessage(Message message) {
        handleWarning(message);
    }
}
