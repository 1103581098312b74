/*
 * Listens on the local server push channel for the configchanged topic and turns each push into a
 * config apply request. A lazily created singleton keeps a registered flag, so register and
 * unregister only add or remove the handler when the state changes. handleMessage reads the
 * message id from the header and the cv from the JSON body into a ConfigExtParam, then reports
 * that the push was received. It then hands the param to the IConfigSPI service, even when parsing
 * failed.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigSPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 配置更新通知消息监听。
 */
final class ConfigWebSocketClient2 implements MessageHandler {

    private static final String TAG = "ConfigWebSocketClient";
    private static final String TOPIC_CONFIG_CHANGED = "configchanged";

    /**
     * Tracks whether this handler is registered with LocalServerPushManager for the configchanged topic.
     * register and unregister return early when already in the requested state.
     */
    private AtomicBoolean registered = new AtomicBoolean(false);

    private ConfigWebSocketClient2() {
    }

    private static class SingletonHolder {
        /**
         * The holder class delays creating the instance until getInstance is first called, and
         * class initialization ensures it is created only once.
         */
        static final ConfigWebSocketClient2 INSTANCE = new ConfigWebSocketClient2();
    }

    public static ConfigWebSocketClient2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isRegistered() {
        return registered.get();
    }

    public void register() {
        if (registered.get()) {
            return;
        }
        LocalServerPushManager.addMessageHandler(TOPIC_CONFIG_CHANGED, this);
        registered.set(true);
    }

    public void unregister() {
        if (!registered.get()) {
            return;
        }
        LocalServerPushManager.removeMessageHandler(TOPIC_CONFIG_CHANGED, this);
        registered.set(false);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        LogUtils.info(TAG, msg.toString());
        ConfigExtParam param = new ConfigExtParam();
        try {
            if (!CollectionUtils.isEmpty(msg.header)) {
                // Only a String mnsMsgId is used; a value of any other type leaves msgUniqueID
                // unset.
                Object mnsMsgId = msg.header.get("mnsMsgId");
                if (mnsMsgId instanceof String) {
                    param.msgUniqueID = mnsMsgId.toString();
                }
            }
            JSONObject jsonObject = new JSONObject(msg.data);
            // A missing cv gives 0. A body that is not JSON throws, and control goes to the catch
            // before any cv is stored.
            long cv = jsonObject.optLong("cv", 0);
            param.msgCv = cv;
            LogUtils.info(TAG, "handleMessage start " + param);
            ConfigUpdateReporter.report("POS收到WS更新通知", param);
        } catch (Exception e) {
            LogUtils.error(TAG, "message data 解析错误", e);
            ConfigUpdateReporter.reportErrorWithDesc("POS收到WS更新通知", param, "message data 解析错误", e);
        }
        // The dispatch sits outside the try, so the SPI runs with whatever was parsed, even after
        // a parse error. networkAvailable is always true on this path.
        dispatchToSpi(param, true);
    }

    private void dispatchToSpi(ConfigExtParam param, boolean networkAvailable) {
        // An IConfigSPI implementation must be registered with ServiceLocator before pushes
        // arrive, because the returned service is called directly.
        IConfigSPI spi = ServiceLocator.getService(IConfigSPI.class);
        spi.apply(param, networkAvailable);
    }
}
