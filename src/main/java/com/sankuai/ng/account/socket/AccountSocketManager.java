/*
 * Keeps one process-wide table of push-message handlers for the account module and subscribes them
 * on the local WebSocket server connection. registerHandlers first undoes any earlier
 * registration, then rebuilds the table with a new handler for each message type and subscribes
 * each entry. unregisterHandlers unsubscribes those same instances from the connection captured at
 * registration and empties the table. The handlers map and socketClient are the state the two
 * methods share.
 */
package com.sankuai.ng.account.socket;

import com.sankuai.ng.account.socket.handler.AccountBlockHandler;
import com.sankuai.ng.account.socket.handler.AccountBlockLogoutHandler;
import com.sankuai.ng.account.socket.handler.AccountLogoutHandler;
import com.sankuai.ng.account.socket.handler.AnnualFeeDueHandler;
import com.sankuai.ng.account.socket.handler.AnnualFeeNoBuyHandler;
import com.sankuai.ng.account.socket.handler.DeviceRuleDisableHandler;
import com.sankuai.ng.account.socket.handler.DeviceRuleUnbindHandler;
import com.sankuai.ng.account.socket.handler.LoginLimitRemindHandler;
import com.sankuai.ng.account.socket.handler.MasterPosUnbindHandler;
import com.sankuai.ng.account.socket.handler.SlaveKickHandler;
import com.sankuai.ng.account.socket.handler.SlaveLogoutHandler;
import com.sankuai.ng.account.socket.handler.SlaveTimeoutHandler;
import com.sankuai.ng.account.socket.handler.SlaveUnbindHandler;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * WebSocket管理器 负责注册、取消注册Handler
 */
public final class AccountSocketManager {

    private AccountSocketManager() {
    }

    /**
     * 账户模块socket名字
     */
    public static final String SOCKET_HANDLE_NAME = "AccountSocketHandle";
    /**
     * 服务端的WebSocketClient
     */
    private SocketConnection socketClient;

    /**
     * Keyed by the MessageEnum type string; it holds exactly the handler instances that were
     * subscribed, which unregisterHandlers needs in order to unsubscribe them.
     */
    private Map<String, MessageHandler> handlers = new HashMap<>();

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final AccountSocketManager INSTANCE = new AccountSocketManager();
    }

    /**
     * 单例模式
     */
    public static AccountSocketManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 注册Handler
     */
    public void registerHandlers() {
        // Unregistering first keeps repeated calls from leaving old handler instances subscribed
        // alongside the new ones.
        unregisterHandlers();
        handlers.put(MessageEnum.UNBIND_POINT.getType(), new SlaveUnbindHandler());
        handlers.put(MessageEnum.UNBIND_MASTER_POINT.getType(), new MasterPosUnbindHandler());
        handlers.put(MessageEnum.LOGOUT_POINT.getType(), new SlaveLogoutHandler());
        handlers.put(MessageEnum.LOGOUT_POINT_TIMEOUT.getType(), new SlaveTimeoutHandler());
        handlers.put(MessageEnum.LOGOUT_POINT_REDUCE.getType(), new AccountLogoutHandler());
        handlers.put(MessageEnum.FROZEN_PRE_LOGOUT.getType(), new AccountBlockHandler());
        handlers.put(MessageEnum.FROZEN_LOGOUT.getType(), new AccountBlockLogoutHandler());
        handlers.put(MessageEnum.LOGOUT_POINT_KICKOFF.getType(), new SlaveKickHandler());
        handlers.put(MessageEnum.LOGIN_LIMIT.getType(), new LoginLimitRemindHandler());
        handlers.put(MessageEnum.MASTER_POS_EXPIRED.getType(), new AnnualFeeDueHandler());
        handlers.put(MessageEnum.MASTER_POS_NO_BUY.getType(), new AnnualFeeNoBuyHandler());
        handlers.put(MessageEnum.DEVICE_RULE_UNBIND.getType(), new DeviceRuleUnbindHandler());
        handlers.put(MessageEnum.DEVICE_RULE_DISHABLE.getType(), new DeviceRuleDisableHandler());
        // The server connection is looked up again on each registration; if none exists, the
        // handlers stay in the map but nothing is subscribed.
        socketClient = ServerRegistry.getInstance().getLocalServer();
        if (null != socketClient) {
            for (Map.Entry<String, MessageHandler> entry : handlers.entrySet()) {
                socketClient.subscribe(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * 取消注册Handler
     */
    public void unregisterHandlers() {
        // With an empty table there is nothing to unsubscribe, so the first registration returns
        // here.
        if (handlers == null || handlers.isEmpty()) {
            return;
        }
        // Unsubscribes from the connection saved at registration time, not a newly looked-up one,
        // passing the same handler objects that were subscribed.
        if (null != socketClient) {
            for (Map.Entry<String, MessageHandler> entry : handlers.entrySet()) {
                socketClient.unsubscribe(entry.getKey(), entry.getValue());
            }
        }
        handlers.clear();
    }

}
