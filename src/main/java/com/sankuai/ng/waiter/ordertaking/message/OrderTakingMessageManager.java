/*
 * Forwards order-taking push messages from the local socket server to a React Native instance.
 * Callers must call register(), which listens for AccountEvent on RxBus. Type 1 subscribes this
 * object to TRADE_ORDER, WAIMAI and MSG_CENTER messages, and subscribes CancelErrorMapper to
 * TRADE_ORDER. Types 2 and 3 remove those subscriptions. Each received message is repackaged as a
 * map of id, type and data and sent as the action:OrderTakingEvent event to the instance set
 * through setMrnInstance, which is held weakly.
 */
package com.sankuai.ng.waiter.ordertaking.message;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * 接单相关 push 消息转发给 RN
 */
public class OrderTakingMessageManager implements MessageHandler {
    private static final String TAG = "OrderTakingMessageManager";

    // 名字为 MSG_CENTER
    private static final String MSG_CENTER_TOPIC = "MSG_CENTER";

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from creating two instances.
     */
    public static OrderTakingMessageManager getInstance() {
        if (instance == null) {
            synchronized (OrderTakingMessageManager.class) {
                if (instance == null) {
                    instance = new OrderTakingMessageManager();
                }
            }
        }
        return instance;
    }

    private static OrderTakingMessageManager instance = null;

    /**
     * Static and overwritten on each login, so removal targets the client used by the most recent
     * subscribe.
     */
    private static SocketConnection wsClient;

    private Disposable eventSubscription;
    private CompositeDisposable subscriptions;

    /**
     * Held weakly so this singleton does not keep a destroyed RN instance alive; messages are
     * dropped once it is collected.
     */
    private WeakReference<MRNInstance> mrnInstanceRef = null;

    /**
     * 设置接收消息的 RN 实例
     *
     * @param mrnInstance
     */
    public void setMrnInstance(MRNInstance mrnInstance) {
        // Passing null clears the target, after which messages are only logged.
        mrnInstanceRef = mrnInstance == null ? null : new WeakReference<MRNInstance>(mrnInstance);
    }

    /**
     * 使用方必须手动调用，否则接不到消息
     */
    public void register() {
        // Clearing first means a second register() call replaces the account subscription instead
        // of adding another one.
        unregister();

        eventSubscription = RxBus.getInstance().observe(AccountEvent.class).subscribe(new Consumer<AccountEvent>() {

            @Override
            public void accept(AccountEvent accountEvent) throws Exception {
                handleEvent(accountEvent);
            }

            /**
             * 处理订阅事件
             *
             * @param accountEvent
             * @throws Exception
             */
            public void handleEvent(AccountEvent accountEvent) throws Exception {
                // Type 1 adds the socket listeners, types 2 and 3 remove them, and any other type
                // is ignored.
                if (1 == accountEvent.type) {
                    addMessageListeners();
                } else if (3 == accountEvent.type || 2 == accountEvent.type) {
                    removeMessageListeners();
                }
            }
        });

        // Tracked in the composite so that unregister() can dispose it.
        addSubscription(eventSubscription);
    }

    /**
     * 添加监听
     *
     * @param subscription
     */
    private synchronized void addSubscription(Disposable subscription) {
        // The composite is created on first use, under the instance lock.
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        subscriptions.add(subscription);
    }

    /**
     * 清除已添加的事件订阅
     */
    public void unregister() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            // clear() disposes the tracked subscriptions but leaves the composite usable, so a
            // later register() can add to it; dispose() would cause later additions to be disposed
            // immediately.
            subscriptions.clear();
        }
    }

    /**
     * 注册消息处理器
     */
    private void addMessageListeners() {
        // Fetched on every login so subscriptions go to the current local server; a null client
        // skips all subscriptions.
        wsClient = ServerRegistry.getInstance().getLocalServer();
        if (wsClient != null) {
            // 注册rn交易订单消息处理
            wsClient.subscribe(MessageEnum.TRADE_ORDER.getType(), this);
            // The same message type has a second handler, and both receive TRADE_ORDER messages
            // independently.
            wsClient.subscribe(MessageEnum.TRADE_ORDER.getType(), CancelErrorMapper.getInstance());
            // 外卖订单消息处理器
            wsClient.subscribe(MessageEnum.WAIMAI.getType(), this);

            wsClient.subscribe(MSG_CENTER_TOPIC, this);
        }
    }

    /**
     * 取消注册
     */
    private void removeMessageListeners() {
        // Every subscription made in addMessageListeners is undone here with the same type and
        // handler pair.
        if (wsClient != null) {
            wsClient.unsubscribe(MessageEnum.TRADE_ORDER.getType(), this);
            wsClient.unsubscribe(MessageEnum.TRADE_ORDER.getType(), CancelErrorMapper.getInstance());
            wsClient.unsubscribe(MessageEnum.WAIMAI.getType(), this);
            wsClient.unsubscribe(MSG_CENTER_TOPIC, this);
        }
    }

    @Override
    public void handleMessage(Message message) {
        LogHelper.info(TAG, "收到消息：" + message.msgId + message.msgType + " : " + message.data);
        // 通知 rn
        if (mrnInstanceRef == null) {
            LogHelper.info(TAG, "mrnInstance is null");
            return;
        }

        MRNInstance mrnInstance = mrnInstanceRef.get();

        // The RN instance may have been collected, in which case the message is silently dropped.
        if (mrnInstance != null) {
            WritableMap writableMap = Arguments.createMap();
            writableMap.putString("id", message.msgId);
            writableMap.putString("type", message.msgType);
            writableMap.putString("data", message.data);
            // The JS side receives the string fields id, type and data under the event name
            // action:OrderTakingEvent.
            MRNInstanceManager.sendEvent(mrnInstance, "action:OrderTakingEvent", writableMap);
        }
    }
}
