/*
 * Subscribes force-offline handlers to RxBus event types and routes each event to its handler on
 * the Android main thread. init() releases prior state, creates a new CompositeDisposable and
 * registers a fixed table of event class to handler. Each registration stores the handler for
 * getHandler and adds an RxBus subscription whose EventConsumer and ErrorConsumer call back into
 * handleEvent and handleError. release() disposes the subscriptions, releases every handler and
 * empties the map. shouldSuppressDialog lets handlers skip a prompt when the top Activity is a
 * login screen or already this dialog.
 */
package com.sankuai.ng.account.waiter.forceoff;

import android.app.Activity;

import com.sankuai.ng.account.waiter.forceoff.handler.AccountDisableHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.AccountKickHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.AccountLogoutHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.AccountUnbindHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.AllQuotaExpiredHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.ChainUpgradeCloudExceptionHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.ChainUpgradeCloudOfflineExceptionHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.EnvConflictHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.LoginFailedHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.LoginLimitHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.POSKickedOffHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.PointControlNotEnoughEventHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.PosAnnualFeeDueHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.PosAnnualFeeNoBuyEventHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.PosNotLoginEventHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.QuotaNotPurchasedEventHandler;
import com.sankuai.ng.account.waiter.forceoff.handler.ShortCountSwitchOffEventHandler;
import com.sankuai.ng.account.waiter.login.container.BaseLoginActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountDisableEvent;
import com.sankuai.ng.common.network.event.AccountIsKickEvent;
import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;
import com.sankuai.ng.common.network.event.AccountIsUnbindEvent;
import com.sankuai.ng.common.network.event.AllQuotaExpiredEvent;
import com.sankuai.ng.common.network.event.AnnualFeesDueExpiredEvent;
import com.sankuai.ng.common.network.event.ChainUpgradeCloudExceptionEvent;
import com.sankuai.ng.common.network.event.ChainUpgradeCloudOfflineExceptionEvent;
import com.sankuai.ng.common.network.event.EnvConflictEvent;
import com.sankuai.ng.common.network.event.LoginFailedEvent;
import com.sankuai.ng.common.network.event.LoginLimitEvent;
import com.sankuai.ng.common.network.event.NotBuyMainCashierProductEvent;
import com.sankuai.ng.common.network.event.POSKickedOffEvent;
import com.sankuai.ng.common.network.event.PointControlNotEnoughEvent;
import com.sankuai.ng.common.network.event.PosNotLoginEvent;
import com.sankuai.ng.common.network.event.QuotaNotPurchasedEvent;
import com.sankuai.ng.common.network.event.ShortCountSwitchOffEvent;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 订阅相关事件，并处理相应的强弹
 * 【参阅】：AccountKickHandler
 * 【参阅】：{@link ForceOffDialog}
 */
public class ForceOffManager {

    private static final String LOG_TAG = "ForceOffManager";

    /**
     * One handler per event class. Registering the same class again replaces the map entry, while
     * the earlier RxBus subscription stays in disposables until release.
     */
    private Map<Class<? extends BusEvent>, ForceOffHandler> handlers = new HashMap<>();
    /**
     * Created only in init(), so it is null until the first init call.
     */
    private CompositeDisposable disposables;

    /**
     * Holder idiom: INSTANCE is built lazily on first getInstance call, once per class loader.
     */
    private static class ForceOffManagerHolder {
        private final static ForceOffManager INSTANCE = new ForceOffManager();
    }

    public static ForceOffManager getInstance() {
        return ForceOffManagerHolder.INSTANCE;
    }

    private ForceOffManager() {
    }

    public void init() {
        LogHelper.monitor(LOG_TAG, "init");
        // Releases and clears handlers from any earlier init before new ones are registered, so
        // repeated init calls do not stack subscriptions.
        release();

        // 防止重复订阅
        if (disposables != null) {
            // After release() this is usually already disposed; disposing a disposed
            // CompositeDisposable has no effect.
            disposables.dispose();
        }
        // A disposed CompositeDisposable cannot take new subscriptions, so a fresh one is used.
        disposables = new CompositeDisposable();

        //注册强弹产品逻辑
        //APP 被踢时展示弹窗
        registerHandler(new AccountKickHandler(), AccountIsKickEvent.class);
        //登录失效
        registerHandler(new LoginFailedHandler(), LoginFailedEvent.class);
        //Pos机未登录
        registerHandler(new PosNotLoginEventHandler(), PosNotLoginEvent.class);
        //帐号停用
        registerHandler(new AccountDisableHandler(), AccountDisableEvent.class);
        //环境冲突
        registerHandler(new EnvConflictHandler(), EnvConflictEvent.class);
        //账号登出，表明当前已登录用户被登出了
        registerHandler(new AccountLogoutHandler(), AccountIsLogoutEvent.class);
        //连锁升级云异常
        registerHandler(new ChainUpgradeCloudExceptionHandler(), ChainUpgradeCloudExceptionEvent.class);
        //连锁升级云离线异常
        registerHandler(new ChainUpgradeCloudOfflineExceptionHandler(), ChainUpgradeCloudOfflineExceptionEvent.class);
        //短码切换关闭事件
        registerHandler(new ShortCountSwitchOffEventHandler(), ShortCountSwitchOffEvent.class);
        //收银端被踢出事件
        registerHandler(new POSKickedOffHandler(), POSKickedOffEvent.class);
        //账号被解绑事件
        registerHandler(new AccountUnbindHandler(), AccountIsUnbindEvent.class);
        //未购买服务套餐强弹框
        registerHandler(new QuotaNotPurchasedEventHandler(), QuotaNotPurchasedEvent.class);
        //点控不足强弹框
        registerHandler(new PointControlNotEnoughEventHandler(), PointControlNotEnoughEvent.class);
        //登入限制弹框
        registerHandler(new LoginLimitHandler(), LoginLimitEvent.class);
        //所有服务套餐到期弹框
        registerHandler(new AllQuotaExpiredHandler(), AllQuotaExpiredEvent.class);
        //Pos机年费到期强弹框
        registerHandler(new PosAnnualFeeDueHandler(), AnnualFeesDueExpiredEvent.class);
        //未开通主收银产品强弹框
        registerHandler(new PosAnnualFeeNoBuyEventHandler(), NotBuyMainCashierProductEvent.class);
    }

    /**
     * Requires init() to have created disposables; otherwise the add below has nothing to add to.
     * A null handler is ignored. The generic bound ties the handler's event type to the class it
     * observes.
     */
    public <T extends BusEvent> void registerHandler(ForceOffHandler<T> handler, Class<T> clazz) {
        if (handler == null) {
            return;
        }
        if (handlers == null) {
            return;
        }

        handlers.put(clazz, handler);
        // observeOn moves delivery to the main thread so handlers can show dialogs. After an error
        // reaches ErrorConsumer, RxJava ends that subscription and later events of this class are
        // not delivered.
        disposables.add(RxBus.getInstance()
                .observe(clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventConsumer(handler), ErrorConsumer.INSTANCE));
    }

    /**
     * RxBus 事件处理
     */
    static void handleEvent(ForceOffHandler handler, BusEvent t) throws Exception {
        LogHelper.monitor(LOG_TAG, "收到登录事件 event" + t.toString());
        // Events from the bus always pass ignoreDialog false, so the handler may show its prompt.
        handler.handle(t, false);
    }

    /**
     * RxBus Error 处理
     */
    static void handleError(Throwable throwable) throws Exception {
        // Only logs; the failed subscription is not renewed here.
        LogHelper.error(LOG_TAG, "收到登录事件", throwable);
    }


    /**
     * 初始化时，需要调用 init() 函数
     */
    public <T extends BusEvent> ForceOffHandler<T> getHandler(Class<T> clazz) {
        // Returns null for a class never registered or after release() has cleared the map.
        if (handlers == null) {
            return null;
        }

        return handlers.get(clazz);
    }

    public void release() {
        LogHelper.monitor(LOG_TAG, "release");

        // The isDisposed check lets release() run more than once, e.g. from init() and later from
        // shutdown.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        if (handlers == null) {
            return;
        }

        // Gives each handler a chance to free its own resources before the map is emptied.
        for (Map.Entry<Class<? extends BusEvent>, ForceOffHandler> entry : handlers.entrySet()) {
            ForceOffHandler handler =  entry.getValue();
            if (handler != null) {
                handler.release();
            }
        }

        handlers.clear();
    }


    /**
     * 是否应该屏蔽弹窗展示
     * 1）已经在展示了强弹了，则屏蔽之后的弹展示
     * 2）在登录界面，则屏蔽弹展示
     *
     * @param inLoginActivity
     * @return true: 屏蔽弹展示
     */
    public static boolean shouldSuppressDialog(boolean inLoginActivity) {

        // 是否已经在展示弹框了
        Activity activity = ActivityUtils.getTopActivity();
        // Example: a handler passes inLoginActivity false while the top Activity is a
        // BaseLoginActivity, so it returns true. With true the login check is skipped and only the
        // next check can suppress.
        if (!inLoginActivity && activity instanceof BaseLoginActivity) {
            LogHelper.monitor(LOG_TAG, "处于登录界面，不展示弹窗");
            return true;
        }
        // A force-off dialog already on top blocks a second one from stacking over it.
        if (activity instanceof ForceOffDialog) {
            return true;
        }

        // Also reached when there is no top Activity.
        return false;
    }

}
