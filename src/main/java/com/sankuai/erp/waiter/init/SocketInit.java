/*
 * Sets up the local WebSocket side. It registers the waiter client provider as the local server
 * and subscribes a fallback message handler that only logs. It then installs monitor info whose
 * getters read AppInfo and UserCenter2 each time they are called. SocketMessageHandler routes each
 * message back to handleFallbackMessage.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.init.ws.WaiterWsClientProvider;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.monitor.MonitorConnectionInfo;
import com.sankuai.ng.common.websocket.monitor.SocketMonitor;

public class SocketInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        // The local server has to be registered before registerMessageHandler asks ServerRegistry
        // for it.
        LocalServerPushManager.registerLocalServer(new WaiterWsClientProvider());
        registerMessageHandler();
        // init monitor for websocket
        SocketMonitor.getInstance().setMonitorInfo(new MonitorConnectionInfo() {
            @Override
            public int getAppCode() {
                return AppInfo.appCode;
            }

            @Override
            public int getDeviceId() {
                return UserCenter2.getInstance().getDeviceId();
            }

            @Override
            public String getTunnelName() {
                // The tunnel name is the version code as a string, for example versionCode 123
                // gives "123".
                return String.valueOf(AppInfo.versionCode);
            }

            @Override
            public int getPoiId() {
                return UserCenter2.getInstance().getPoiId();
            }
        });
    }

    /**
     * 注册消息处理器
     */
    private void registerMessageHandler() {
        // The handler is subscribed with a null first argument. Each message it receives ends up
        // in handleFallbackMessage.
        ServerRegistry.getInstance().getLocalServer().subscribe(null, new SocketMessageHandler(this));
    }

    void handleFallbackMessage(Message message) {
        // Null messages are skipped. Other messages are only logged by id and type.
        if (message != null) {
            LogHelper.info(getInitName(), "兜底处理的消息", message.msgId, message.msgType);
        }
    }

    @Override
    public String getInitName() {
        return "SocketInit";
    }
}
