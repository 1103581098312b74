/*
 * Routes force-off account events from RxBus to per-case handlers through a lazily created
 * singleton. init() first calls release(), then fills a map from integer keys 1 to 15 with
 * handlers taken from the factory on AccountComponent's callback, and only then subscribes to
 * fifteen event classes. Each event is moved onto ThreadUtils's scheduler and passed to
 * dispatchForceOff with its key. dispatchForceOff looks the handler up and calls handleWithMessage
 * with fromSocket false and a new empty Message. release() disposes the subscriptions, releases
 * and clears the handlers, then releases the factory.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsKickEvent;
import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;
import com.sankuai.ng.common.network.event.AccountIsUnbindEvent;
import com.sankuai.ng.common.network.event.AnnualFeesDueExpiredEvent;
import com.sankuai.ng.common.network.event.CurrentPosUnbindEvent;
import com.sankuai.ng.common.network.event.DeviceRuleDisableEvent;
import com.sankuai.ng.common.network.event.DeviceRuleUnbindEvent;
import com.sankuai.ng.common.network.event.EnvConflictEvent;
import com.sankuai.ng.common.network.event.LoginFailedEvent;
import com.sankuai.ng.common.network.event.LoginLimitEvent;
import com.sankuai.ng.common.network.event.MasterPosUnbindEvent;
import com.sankuai.ng.common.network.event.NotBuyMainCashierProductEvent;
import com.sankuai.ng.common.network.event.PosNotLoginEvent;
import com.sankuai.ng.common.network.event.ShortCountSwitchOffEvent;
import com.sankuai.ng.common.network.event.SystemTimeErrorEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 账号被强制踢出的事件集合
 * 用来管理终端账号被强制踢出的场景
 */
public final class AccountForceOffHandle {

    /**
     * Log tag shared by every monitor, info and error call in this class, including the error
     * consumer of each subscription.
     */
    private static final String TAG = "AccountForceOffHandle";

    /**
     * Holder idiom: the JVM initialises Holder once, on the first getInstance() call, so exactly
     * one instance is created lazily without explicit locking.
     */
    private static class Holder {
        private static final AccountForceOffHandle INSTANCE = new AccountForceOffHandle();
    }

    /**
     * 强制下线处理类，按事件类型编号存放
     */
    private HashMap<Integer, ForceOffHandler> handlers = new HashMap<>();

    /**
     * Receives every subscription made in subscribeEvents(). A disposed object is replaced by a
     * new one on the next init().
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * Private so that Holder.INSTANCE is the only instance; all state lives on it.
     */
    private AccountForceOffHandle() {
    }

    public static AccountForceOffHandle getInstance() {
        return AccountForceOffHandle.Holder.INSTANCE;
    }

    /**
     * Can be called again to restart. Because release() runs first, a second init() leaves one
     * subscription per event class instead of two, and replaces every handler rather than layering
     * new ones over old. AccountComponent must already return a callback with a factory, since
     * both release() and registerHandlers() dereference that chain.
     */
    public void init() {
        LogHelper.monitor(TAG, "init");
        release();
        // Handlers are stored before subscribing, so the first delivered event already finds its
        // handler; in the reverse order early events could be dropped, because dispatchForceOff
        // skips missing keys.
        registerHandlers();
        subscribeEvents();
    }


    /**
     * Each bus event type is moved onto ThreadUtils's scheduler and then dispatched by number.
     * The number passed to dispatchForceOff must equal the key used in registerHandlers(). The
     * numbers do not follow subscription order: PosNotLoginEvent is 11 although it is subscribed
     * after 12 and 13. If RxJava receives an error, that subscription ends. An exception thrown
     * from dispatchForceOff is only logged, and that event type is not dispatched again until
     * init() subscribes anew.
     */
    private void subscribeEvents() {
        // After release() this holder is already disposed and disposing it again has no effect;
        // the check keeps an old live holder's subscriptions from running beside the new ones.
        if (null != compositeDisposable) {
            compositeDisposable.dispose();
        }

        // A disposed holder cannot take new subscriptions, so a fresh one is used.
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        // LoginFailedEvent uses key 3, paired with factory.loginFailedHandler() in
        // registerHandlers(); changing one side without the other sends the event to the wrong
        // handler or to none.
        compositeDisposable.add(RxBus.getInstance()
                .observe(LoginFailedEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<LoginFailedEvent>() {
                    @Override
                    public void accept(LoginFailedEvent event) throws Exception {
                        dispatchForceOff(3, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The event class name is the log message, which is what tells the fifteen
                        // error consumers apart in the log.
                        LogHelper.error(TAG, "LoginFailedEvent", throwable);
                    }
                }));

        // CurrentPosUnbindEvent uses key 1, paired with currentPosUnbindHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(CurrentPosUnbindEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<CurrentPosUnbindEvent>() {
                    @Override
                    public void accept(CurrentPosUnbindEvent event) throws Exception {
                        dispatchForceOff(1, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "CurrentPosUnbindEvent", throwable);
                    }
                }));

        // MasterPosUnbindEvent uses key 2, paired with masterPosUnbindHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(MasterPosUnbindEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<MasterPosUnbindEvent>() {
                    @Override
                    public void accept(MasterPosUnbindEvent event) throws Exception {
                        dispatchForceOff(2, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "MasterPosUnbindEvent", throwable);
                    }
                }));

        // AccountIsKickEvent uses key 4, paired with accountKickHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(AccountIsKickEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<AccountIsKickEvent>() {
                    @Override
                    public void accept(AccountIsKickEvent event) throws Exception {
                        dispatchForceOff(4, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "AccountIsKickEvent", throwable);
                    }
                }));

        // AccountIsUnbindEvent uses key 5, paired with accountUnbindHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(AccountIsUnbindEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<AccountIsUnbindEvent>() {
                    @Override
                    public void accept(AccountIsUnbindEvent event) throws Exception {
                        dispatchForceOff(5, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "AccountIsUnbindEvent", throwable);
                    }
                }));

        // AccountIsLogoutEvent uses key 6, paired with accountLogoutHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(AccountIsLogoutEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<AccountIsLogoutEvent>() {
                    @Override
                    public void accept(AccountIsLogoutEvent event) throws Exception {
                        dispatchForceOff(6, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "AccountIsLogoutEvent", throwable);
                    }
                }));

        // EnvConflictEvent uses key 7, paired with envConflictHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(EnvConflictEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<EnvConflictEvent>() {
                    @Override
                    public void accept(EnvConflictEvent event) throws Exception {
                        dispatchForceOff(7, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "EnvConflictEvent", throwable);
                    }
                }));

        // ShortCountSwitchOffEvent uses key 8, paired with shortCountSwitchOffHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(ShortCountSwitchOffEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<ShortCountSwitchOffEvent>() {
                    @Override
                    public void accept(ShortCountSwitchOffEvent event) throws Exception {
                        dispatchForceOff(8, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "ShortCountSwitchOffEvent", throwable);
                    }
                }));

        // SystemTimeErrorEvent uses key 9, paired with systemTimeErrorHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(SystemTimeErrorEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<SystemTimeErrorEvent>() {
                    @Override
                    public void accept(SystemTimeErrorEvent event) throws Exception {
                        dispatchForceOff(9, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "SystemTimeErrorEvent", throwable);
                    }
                }));

        // LoginLimitEvent uses key 10, paired with loginLimitHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(LoginLimitEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<LoginLimitEvent>() {
                    @Override
                    public void accept(LoginLimitEvent event) throws Exception {
                        dispatchForceOff(10, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "LoginLimitEvent", throwable);
                    }
                }));
        // AnnualFeesDueExpiredEvent uses key 12, paired with annualFeesDueExpiredHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(AnnualFeesDueExpiredEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<AnnualFeesDueExpiredEvent>() {
                    @Override
                    public void accept(AnnualFeesDueExpiredEvent event) throws Exception {
                        dispatchForceOff(12, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "AnnualFeesDueExpiredEvent", throwable);
                    }
                }));
        // NotBuyMainCashierProductEvent uses key 13, paired with
        // notBuyMainCashierProductHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(NotBuyMainCashierProductEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<NotBuyMainCashierProductEvent>() {
                    @Override
                    public void accept(NotBuyMainCashierProductEvent event) throws Exception {
                        dispatchForceOff(13, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "NotBuyMainCashierProductEvent", throwable);
                    }
                }));

        // PosNotLoginEvent uses key 11, paired with posNotLoginHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(PosNotLoginEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<PosNotLoginEvent>() {
                    @Override
                    public void accept(PosNotLoginEvent event) throws Exception {
                        dispatchForceOff(11, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "PosNotLoginEvent", throwable);
                    }
                }));
        // DeviceRuleUnbindEvent uses key 14, paired with deviceRuleUnbindHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(DeviceRuleUnbindEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<DeviceRuleUnbindEvent>() {
                    @Override
                    public void accept(DeviceRuleUnbindEvent event) throws Exception {
                        dispatchForceOff(14, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "DeviceRuleUnbindEvent", throwable);
                    }
                }));

        // DeviceRuleDisableEvent uses key 15, paired with deviceRuleDisableHandler().
        compositeDisposable.add(RxBus.getInstance()
                .observe(DeviceRuleDisableEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<DeviceRuleDisableEvent>() {
                    @Override
                    public void accept(DeviceRuleDisableEvent event) throws Exception {
                        dispatchForceOff(15, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "DeviceRuleDisableEvent", throwable);
                    }
                }));
    }

    /**
     * Runs on ThreadUtils's scheduler for every delivered event. The handler is used as a raw
     * type, so the compiler does not check that the event class matches the handler's type
     * parameter; only the key chosen at the subscription ties them together. Example: a
     * LoginFailedEvent arrives with key 3, handlers.get(3) returns the loginFailedHandler
     * instance, and that handler receives the event.
     */
    private void dispatchForceOff(int type, BusEvent event) {
        // RxJava 2 does not emit null items, so event is never null when toString() is called.
        LogHelper.info(TAG, "forceOff -> " + type + " event" + event.toString());
        // handlers is set at its declaration and only cleared elsewhere, so after release() this
        // check passes and it is the empty map that stops dispatch.
        if (handlers == null) {
            return;
        }
        // A null result means release() ran without a later init(), or the factory returned null
        // for this case; either way the event is only logged above and then dropped.
        ForceOffHandler handler = handlers.get(type);
        // A fresh empty Message for each event. Because fromSocket is false,
        // BaseForceOffHandler.report() records it as socketInfo when the event carries no
        // exception.
        Message message = new Message();
        if (handler != null) {
            // fromSocket is false because these events come from the bus rather than from a socket
            // message.
            handler.handleWithMessage(event, false, message);
        }
    }

    /**
     * Each of keys 1 to 15 gets one factory method's handler. HashMap.put overwrites an existing
     * key without releasing its old handler, which is why init() runs release() before this.
     */
    private void registerHandlers() {
        // If getCallback() returns null this throws NullPointerException, and a null factory fails
        // on the next line; either way init() stops before subscribing.
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        handlers.put(1, factory.currentPosUnbindHandler());
        handlers.put(2, factory.masterPosUnbindHandler());
        handlers.put(3, factory.loginFailedHandler());
        handlers.put(4, factory.accountKickHandler());
        handlers.put(5, factory.accountUnbindHandler());
        handlers.put(6, factory.accountLogoutHandler());
        handlers.put(7, factory.envConflictHandler());
        handlers.put(8, factory.shortCountSwitchOffHandler());
        handlers.put(9, factory.systemTimeErrorHandler());
        handlers.put(10, factory.loginLimitHandler());
        handlers.put(11, factory.posNotLoginHandler());
        handlers.put(12, factory.annualFeesDueExpiredHandler());
        handlers.put(13, factory.notBuyMainCashierProductHandler());
        handlers.put(14, factory.deviceRuleUnbindHandler());
        handlers.put(15, factory.deviceRuleDisableHandler());
    }

    /**
     * Public so callers can stop force-off handling without restarting it; init() also uses it to
     * reset. Subscriptions are disposed first, so new deliveries stop before the handlers are
     * released.
     */
    public void release() {
        LogHelper.error(TAG, "release");
        if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        if (handlers == null) {
            return;
        }
        // The factory may return null for a case and HashMap stores it, so each value is checked
        // before release(); dispatchForceOff skips such keys the same way.
        for (ForceOffHandler handler : handlers.values()) {
            if (handler != null) {
                handler.release();
            }
        }
        // After clearing, dispatchForceOff finds no handler for any key until init() registers
        // them again.
        handlers.clear();
        // Runs on every release(), including the one at the start of each init(). The callback's
        // factory is therefore released just before registerHandlers() asks it for new handlers.
        // This line throws NullPointerException if no callback is set.
        AccountComponent.getInstance().getCallback().getForceOffHandlerFactory().release();
    }
}
