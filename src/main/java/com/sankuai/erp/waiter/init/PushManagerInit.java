/*
 * Sets up the push stack and then drives it from account events. onInit initializes PushManager
 * with the waiter settings and an Xmd tunnel, starts push, registers the message handler and turns
 * polling off. An RxBus subscription to AccountEvent then binds or unbinds the token and switches
 * pull and polling on or off according to the event type. The push error handler is installed
 * last.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.init.xpush.WaiterPushConfig;
import com.sankuai.erp.waiter.init.xpush.WaiterPushSettings;
import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.message.MessageManager2;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.xmd.XmdPushTunnel;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PushManagerInit extends AbstractModuleInit {

    private static final String TAG = "LogHelper";

    @Override
    public void onInit() {
        // PushManager must receive its settings and tunnel before startPush is called on the next
        // line.
        PushManager.getInstance().init(new WaiterPushSettings(), new XmdPushTunnel(AppContext.getContext(), new WaiterPushConfig()));
        PushManager.getInstance().startPush();
        MessageManager2.getInstance().registerPushHandler();
        // Polling stays off until an AccountEvent of type 1 turns it on.
        PushManager.getInstance().setPollingEnabled(false);

        //订阅登录事件
        RxBus.getInstance()
                .observe(AccountEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable b) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onLoginEvent((AccountEvent) o);
                    }

                    public void onLoginEvent(AccountEvent loginEvent) {
                        LogHelper.info("CashierPushManager", "recive loginevent");
                        // Type 1, which is logged as a login, binds the token and then enables
                        // pull and polling. Type 2 stops polling and pull and then unbinds the
                        // token. Type 3 stops pull and polling but keeps the token bound. Any
                        // other type does nothing.
                        switch (loginEvent.type) {
                            case 1:
                                PushManager.getInstance().bindToken();
                                PushManager.getInstance().startPull();
                                PushManager.getInstance().setPollingEnabled(true);
                                LogHelper.info(TAG, "用户已经登录，绑定token");
                                LogHelper.error(TAG, "pushtoken=" + PushManager.getInstance().getTunnelName());
                                break;
                            case 2:
                                PushManager.getInstance().setPollingEnabled(false);
                                PushManager.getInstance().stopPull();
                                PushManager.getInstance().unbindToken();
                                break;
                            case 3:
                                PushManager.getInstance().stopPull();
                                PushManager.getInstance().setPollingEnabled(false);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.info("CashierPushManager", "e：", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // PushLogHandler sends each push error back to logMessage below.
        PushManager.getInstance().setErrorHandler(PushLogHandler.INSTANCE);
    }

    /**
     * Logs at error level under this class's TAG. It is called for each push error through
     * PushLogHandler.
     */
    static void logMessage(String message) {
        LogHelper.error(TAG, message);
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
