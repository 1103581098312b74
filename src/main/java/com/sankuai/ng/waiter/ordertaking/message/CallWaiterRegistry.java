/*
 * Ties the call-waiter handler to the account lifecycle. register() subscribes to AccountEvent on
 * RxBus. An event of type 1 subscribes a shared CallWaiterMessageHandler to the local server's
 * ODC_CALL_WAITER messages, and types 2 or 3 unsubscribe it. All state is static, so the handler
 * and client recorded at subscription are the ones later unsubscribed.
 */
package com.sankuai.ng.waiter.ordertaking.message;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CallWaiterRegistry {
    /**
     * 消息处理器实例
     */
    private static CallWaiterMessageHandler handler = null;
    /**
     * 客户端实例
     */
    private static SocketConnection client = null;
    /**
     * 事件订阅
     */
    private static Disposable eventSubscription;

    /**
     * 注册消息监听器
     */
    public static void register() {
        // Nothing is subscribed to the socket until an account event of type 1 arrives.
        subscribeEvents();
    }

    /**
     * 订阅监听事件
     */
    private static void subscribeEvents() {
        //清理历史事件订阅
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            // Disposing the previous subscription keeps repeated register() calls from reacting to
            // each event more than once.
            eventSubscription.dispose();
        }
        //新增订阅事件
        eventSubscription = RxBus.getInstance().observe(AccountEvent.class).subscribe(new Consumer<AccountEvent>() {
            @Override
            public void accept(AccountEvent accountEvent) throws Exception {
                // 处理订阅事件
                handleEvent(accountEvent);
            }

            /**
             * 消息监听事件处理
             *
             * @param accountEvent
             */
            public void handleEvent(AccountEvent accountEvent) throws Exception {
                if (1 == accountEvent.type) {
                    //注册ws handler
                    registerHandler();
                } else if (3 == accountEvent.type || 2 == accountEvent.type) {
                    //解除注册ws handler
                    unregisterHandler();
                }
            }

        });
    }

    /**
     * 注册WS消息处理器
     */
    private static void registerHandler() {
        // 注册socket消息通道
        if (handler == null) {
            // One handler instance is kept for the process, so unsubscribe removes exactly the
            // handler that was subscribed.
            handler = new CallWaiterMessageHandler();
        }
        // 获取本地服务端client
        client = ServerRegistry.getInstance().getLocalServer();
        if (client != null) {
            // With no local server, no subscription is made and the stored client is null.
            client.subscribe(MessageEnum.ODC_CALL_WAITER.getType(), handler);
        }
    }

    /**
     * 取消注册ws消息处理器
     */
    private static void unregisterHandler() {
        if (handler != null && client != null) {
            // Uses the client captured at registration, which may differ from the current local
            // server.
            client.unsubscribe(MessageEnum.ODC_CALL_WAITER.getType(), handler);
        }
    }

}
