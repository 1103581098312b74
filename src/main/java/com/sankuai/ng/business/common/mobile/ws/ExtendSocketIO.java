/*
 * Socket.IO manager for the local server that also feeds XM and Pike remote push messages into the
 * same subscriber map, so one set of handlers receives messages from any channel. Each remote
 * listener drops messages unless NetChannelManager's current type matches its channel. Connect,
 * disconnect, connect-error and connectivity broadcasts post a BusinessEvent on RxBus with a
 * connection flag. While a remote channel is selected, isConnected reports the device's network
 * availability instead of socket state.
 */
package com.sankuai.ng.business.common.mobile.ws;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.sankuai.ng.business.channel.ChannelMsgManager;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.service.event.BusinessEvent;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.business.xm.message.MessageCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.SocketConfig;
import com.sankuai.ng.common.websocket.SocketIOManager;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.rxbus.RxBus;

import java.util.List;

public final class ExtendSocketIO extends SocketIOManager {

    private static final String TAG = "ExtendSocketIO";

    /**
     * The XM payload arrives as an arbitrary object and is round-tripped through Gson JSON to
     * become a Message.
     */
    private MessageCallback xmMessageListener = new MessageCallback() {
        @Override
        public void onMessage(Object message) {
            if (message == null) {
                LogHelper.info("xm message is empty");
                return;
            }
            Message msg = GsonUtils.fromJson(GsonUtils.toJson(message), Message.class);
            if (msg == null) {
                LogHelper.info("xm message convert failed");
                return;
            }
            LogHelper.info("socket io message : " + msg.toString());
            // The ack is sent before the channel check, so XM messages are acknowledged even when
            // XM is not selected and the message is then dropped.
            XMClient.sendAck(msg.msgId);
            if (!NetChannelManager.getInstance().isXm()) {
                LogHelper.info("net type is not xm, drop xm push message");
                return;
            }
            dispatchMessage(msg);
        }
    };

    private ChannelMsgManager.MessageListener pikeMessageListener = new ChannelMsgManager.MessageListener() {
        @Override
        public void onMessage(Message message) {
            if (message == null) {
                LogHelper.info(TAG, "channel msg is null");
                return;
            }
            if (!NetChannelManager.getInstance().isPike()) {
                LogHelper.info(TAG, "net type is not pike,drop pike push message");
                return;
            }
            LogHelper.info(TAG, "channel msg " + message.toString());
            dispatchMessage(message);
        }
    };

    /**
     * Reacts to connectivity changes only while XM or Pike is selected, posting whether the local
     * server socket is connected.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetChannelManager.getInstance().isRemoteChannel()) {
                RxBus.getInstance().post(new BusinessEvent(LocalServerPushManager.isLocalServerConnected()));
            }
        }
    };

    public ExtendSocketIO(SocketConfig config) {
        super(config);
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // If registration fails, the error is logged and the manager still works, without
            // connectivity-change events.
            AppContext.getContext().registerReceiver(networkReceiver, intentFilter);
        } catch (Exception ex) {
            LogHelper.logError(ex);
        }
    }

    @Override
    public synchronized void onConnected() {
        super.onConnected();
        RxBus.getInstance().post(new BusinessEvent(true));
    }

    @Override
    public synchronized void connect() {
        super.connect();
        // Both remote listeners are added after the base connect, and again on each call.
        // onDisconnected removes only the XM listener, so the Pike listener stays registered.
        registerMessageListeners();
    }

    private void registerMessageListeners() {
        ChannelMsgManager.getInstance().addListener(pikeMessageListener);
        XMClient.addListener(xmMessageListener);
    }

    @Override
    protected synchronized void onDisconnected() {
        super.onDisconnected();
        try {
            XMClient.removeListener(xmMessageListener);
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        RxBus.getInstance().post(new BusinessEvent(false));
    }

    @Override
    public synchronized boolean isConnected() {
        if (NetChannelManager.getInstance().isRemoteChannel()) {
            // For remote channels this is true whenever the device has a network, even if the
            // local socket is down.
            return NetworkUtils.isNetworkAvailable(AppContext.getContext());
        }
        return super.isConnected();
    }

    private void dispatchMessage(Message message) {
        if (message == null) {
            return;
        }
        // The handlers run while the subscribers map's monitor is held, so a slow handler delays
        // other users of that lock.
        synchronized (subscribers) {
            List<MessageHandler> handlers = subscribers.get(message.msgType);
            if (handlers != null) {
                for (MessageHandler handler : handlers) {
                    handler.handleMessage(message);
                }
            }
            // 所有消息也分发给订阅了ALL的处理器
            handlers = subscribers.get("ALL");
            // A handler subscribed both to a type and to "ALL" receives a message of that type
            // twice: for an "ORDER" message, once in each loop.
            if (handlers != null) {
                for (MessageHandler handler : handlers) {
                    handler.handleMessage(message);
                }
            }
        }
    }

    @Override
    protected synchronized void onConnectError(Exception e) {
        super.onConnectError(e);
        // After a connect error, the posted flag is the socket's current isConnected value read
        // through the registry, not a fixed false.
        RxBus.getInstance().post(new BusinessEvent(LocalServerPushManager.isLocalServerConnected()));
    }
}
