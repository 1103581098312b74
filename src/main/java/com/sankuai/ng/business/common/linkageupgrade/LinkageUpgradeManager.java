/*
 * Singleton that routes version-mismatch events from RxBus to upgrade handlers and builds the
 * upgrade network calls. No event is observed until init runs. init stores the UpgradeEnvironment,
 * swaps in its three handlers after disposing any earlier ones, and then subscribes to
 * PosVersionHighEvent, PosVersionLowEvent and AppCheckEvent. Each event is logged and passed to
 * the matching handler field, or logged and skipped if that handler is null. getRecommendUrl and
 * getQrCodeUrl return cold Observables over LinkageUpgradeApi; BasePosVersionLowEventHandler
 * subscribes to the first.
 */
package com.sankuai.ng.business.common.linkageupgrade;

import com.sankuai.ng.business.common.linkageupgrade.event.AppCheckEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.event.PosVersionHighEvent;
import com.sankuai.ng.common.network.event.PosVersionLowEvent;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.login.to.AppQRCodeUrl;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 联动升级管理
 */
public final class LinkageUpgradeManager {
    private static final String TAG = "LinkageUpgradeManager";

    /**
     * The holder class delays creating the instance until getInstance first runs, and JVM class
     * initialization creates it exactly once.
     */
    private static class Holder {
        private static final LinkageUpgradeManager INSTANCE = new LinkageUpgradeManager();
    }

    private LinkageUpgradeManager() {
    }

    public static LinkageUpgradeManager getInstance() {
        return Holder.INSTANCE;
    }

    private UpgradeEnvironment environment;

    private EventHandler<PosVersionHighEvent> highVersionHandler;

    private EventHandler<PosVersionLowEvent> lowVersionHandler;

    private EventHandler<AppCheckEvent> warningHandler;

    /**
     * Created lazily by subscribeEvents and reused across init calls; clear() empties it without
     * closing it.
     */
    private CompositeDisposable subscriptions;

    /**
     * @param upgradeEnvironment 升级环境
     */
    public void init(UpgradeEnvironment upgradeEnvironment) {
        // Throws before any field changes, so a null argument leaves the earlier environment,
        // handlers and subscriptions in place.
        if (upgradeEnvironment == null) {
            throw new IllegalArgumentException(
                    "Environment is null ! You must onInit an Environment");
        }
        // environment must be set first because bindHandlers reads its handlers from it.
        environment = upgradeEnvironment;
        bindHandlers();
        subscribeEvents();
    }

    private void bindHandlers() {
        // Each old handler is disposed before its replacement is fetched. If the environment
        // returns the same instance again, that instance is disposed and then reused;
        // BasePosVersionLowEventHandler stays usable after this because it only clears its
        // container.
        if (highVersionHandler != null) {
            highVersionHandler.dispose();
            highVersionHandler = null;
        }
        // May be null; events of this type are then logged and skipped.
        highVersionHandler = environment.getHighVersionHandler();

        if (lowVersionHandler != null) {
            lowVersionHandler.dispose();
            lowVersionHandler = null;
        }
        lowVersionHandler = environment.getLowVersionHandler();

        if (warningHandler != null) {
            warningHandler.dispose();
            warningHandler = null;
        }
        warningHandler = environment.getWarningHandler();
    }

    private void subscribeEvents() {

        // On a repeat init, clearing drops the earlier three subscriptions, so each event is
        // handled once rather than once per init call.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.clear();
        }
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }

        // Events are handled on ThreadUtils's scheduler. The handler field is read on each event,
        // so a handler swapped by init takes effect immediately.
        subscriptions.add(
                RxBus.getInstance()
                        .observe(PosVersionHighEvent.class)
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<PosVersionHighEvent>() {
                                       @Override
                                       public void accept(PosVersionHighEvent highEvent) throws Exception {
                                           LogHelper.error(TAG, "当前pos版本高");
                                           if (highVersionHandler == null) {
                                               LogHelper.error(TAG, "mPosVersionHighEventHandle = null");
                                               return;
                                           }
                                           // If handle throws, RxJava ends this subscription and
                                           // passes the exception to the error consumer below.
                                           // Later high-version events are then ignored until init
                                           // runs again.
                                           highVersionHandler.handle(highEvent);
                                       }

                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Only logs; by the time this runs, the subscription has
                                        // already ended.
                                        LogHelper.error(TAG, "当前pos版本高消息 异常 -> ", throwable);
                                    }
                                }));

        subscriptions.add(
                RxBus.getInstance()
                        .observe(PosVersionLowEvent.class)
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<PosVersionLowEvent>() {
                                       @Override
                                       public void accept(PosVersionLowEvent posVersionHighEvent) throws Exception {
                                           LogHelper.error(TAG, "当前pos版本低");
                                           if (lowVersionHandler == null) {
                                               LogHelper.error(TAG, "mPosVersionLowEventHandle = null");
                                               return;
                                           }
                                           // The same rule holds here: an exception from the
                                           // low-version handler ends this subscription until the
                                           // next init.
                                           lowVersionHandler.handle(posVersionHighEvent);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        LogHelper.error(TAG, "当前pos版本低消息 异常 -> ", throwable);
                                    }
                                }));

        subscriptions.add(
                RxBus.getInstance()
                        .observe(AppCheckEvent.class)
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<AppCheckEvent>() {
                            @Override
                            public void accept(AppCheckEvent appCheckEvent) throws Exception {
                                LogHelper.error(TAG, "当前pos版本低(提醒)");
                                if (warningHandler == null) {
                                    LogHelper.error(TAG, "WaiterVersionWarningEvent = null");
                                    return;
                                }
                                // As with the other two streams, an exception thrown here ends the
                                // AppCheckEvent subscription until init is called again.
                                warningHandler.handle(appCheckEvent);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogHelper.error(TAG, "当前pos版本低(提醒)异常 -> ", throwable);
                            }
                        }));

    }

    /**
     * Nothing is sent until subscribed. The request runs on Schedulers.io() and results arrive on
     * ThreadUtils's scheduler. The transformer turns the ApiResponse into its payload.
     */
    public Observable<AppRecommendUrl> getRecommendUrl() {
        return NetworkManager
                .getService(LinkageUpgradeApi.class)
                .getRecommendUrl()
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Same pipeline as getRecommendUrl: cold until subscribed, request on the io scheduler,
     * payload unwrapped by the transformer and delivered on ThreadUtils's scheduler.
     */
    public Observable<AppQRCodeUrl> getQrCodeUrl() {
        return NetworkManager
                .getService(LinkageUpgradeApi.class)
                .getQrCodeUrl()
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

}
