/*
 * Turns a stream of connection results into the DISCONNECTION notification, raised only once an
 * outage has lasted delayMillis. A StockChecker attached through start pushes true or false into
 * connectionSubject. The pipeline drops disconnects until the shop goods config is ready and a
 * user is logged in, and it collapses repeated values. A reconnect is reported at once, while a
 * disconnect waits on a timer that a later reconnect cancels. Results are handled on ThreadUtils'
 * scheduler, where applyState or resetState update the machine and the message center.
 */
package com.sankuai.ng.business.stock.model.notification.checker;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.messagecenter.common.model.MessageFactory;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.stock.model.notification.StockNotificationState;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 检测库存服务的网络中断状态
 */
public class StockNetworkChecker extends AbstractStockChecker {

    private static final String LOG_TAG = "StockNetworkChecker";
    /**
     * A PublishSubject keeps no history, so results published before a subscription exists are
     * lost. It also feeds the takeUntil that cancels a pending timer.
     */
    private final PublishSubject<Boolean> connectionSubject = PublishSubject.create();

    private StockChecker checker;
    // 网络中断持续时间
    private long delayMillis;

    public static StockNetworkChecker getInstance() {
        return NetworkCheckerHolder.INSTANCE;
    }

    private static final class NetworkCheckerHolder {
        private static final StockNetworkChecker INSTANCE = new StockNetworkChecker();
    }

    /**
     * Stores the checker and delay, attaches the checker, then subscribes. Each call adds another
     * subscription to the same subject, and the timer reads delayMillis when each disconnect
     * arrives, so the latest call's delay applies to all subscriptions.
     */
    public void start(@NonNull StockChecker checker, long delayMillis) {
        this.checker = checker;
        this.delayMillis = delayMillis;
        checker.attach(this);

        // Attaching comes first, so anything the checker publishes inside onAttached reaches the
        // subject before this subscription exists and is dropped.
        subscribe2();
    }

    public StockChecker getChecker() {
        return checker;
    }

    private void subscribe2() {
        connectionSubject
                // 网络恢复无条件推送, 网络中断则判断网络更新来源是否准备就绪
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(@NonNull Boolean connected) throws Exception {
                        // Reconnects always pass. A disconnect passes only if both readiness
                        // checks hold, so an outage while logged out or before the shop config is
                        // ready never starts a timer.
                        if (connected) {
                            return true;
                        }
                        return isShopStockReady() && isAppInfoReady();
                    }
                })
                .distinctUntilChanged()
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    // After distinctUntilChanged, only changes between true and false reach here,
                    // and the output is inverted to mean "disconnected". For example, the inputs
                    // false, false, true start one timer for the first false, drop the second
                    // false, and then emit false immediately for the true.
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Boolean connected) throws Exception {
                        // 网络恢复立即更新状态
                        if (connected) return Observable.just(false);

                        // 网络中断持续 delayMillis 毫秒后再检测一次
                        return Observable
                                .timer(delayMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                                // 若网络状态变为true 立即结束计时
                                .takeUntil(connectionSubject.filter(new Predicate<Boolean>() {
                                    // This second subscription on the subject ends the timer on
                                    // the first reconnect, so an outage shorter than delayMillis
                                    // emits nothing. For example, with delayMillis 30000, a true
                                    // arriving at 10 s cancels the timer.
                                    @Override
                                    public boolean test(@NonNull Boolean connected) throws Exception {
                                        if (connected) {
                                            LogHelper.info(StockNetworkChecker.LOG_TAG, "网络恢复，打断断网检测倒计时");
                                            return true;
                                        }
                                        return false;
                                    }
                                }))
                                .filter(new Predicate<Long>() {
                                    // Readiness is checked again when the timer fires, since login
                                    // or config may have changed during the wait. If the check
                                    // fails, nothing is emitted, and further disconnects are held
                                    // back by distinctUntilChanged until a reconnect arrives.
                                    @Override
                                    public boolean test(@NonNull Long aLong) throws Exception {
                                        // 计时时间已到, 继续判断网络更新来源是否准备就绪
                                        return isShopStockReady() && isAppInfoReady();
                                    }
                                })
                                .map(new Function<Long, Boolean>() {
                                    // The tick value is discarded. Reaching this point means the
                                    // outage lasted the full delay, so the result is reported as
                                    // disconnected.
                                    @Override
                                    public Boolean apply(@NonNull Long aLong) throws Exception {
                                        return true;
                                    }
                                });
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onApiError(ApiException e) {

                    }

                    // The preceding observeOn delivers this on ThreadUtils' scheduler, so all
                    // machine and message-center updates from this stream run there.
                    @Override
                    public void onNext(@NonNull Boolean disconnected) {
                        onConnectionResult(disconnected);
                    }

                    public void onConnectionResult(@NonNull Boolean disconnected) {
                        onNetworkChecked(disconnected);
                    }
                });
    }

    private boolean isShopStockReady() {
        // Only the SHOP source's goods config from the sale-plan repository is consulted.
        return ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getGoodsConfig().isReady();
    }

    private boolean isAppInfoReady() {
        // App info counts as ready exactly when a user is logged in.
        return UserCenter2.getInstance().isLoggedIn();
    }

    private void onNetworkChecked(boolean disconnected) {
        // 产生消息通知
        if (disconnected) {
            LogHelper.info(LOG_TAG, "发生网络中断持续特定时间");
            applyState(null, true);
        } else {
            LogHelper.info(LOG_TAG, "网络恢复");
            resetState(true);
        }
    }

    /** 由各类子检测中调用, 发布最近的网络状态结果 */
    void publishConnection(boolean connected) {
        // Called through StockChecker.onConnectionChanged. The filter, distinctUntilChanged and
        // flatMap steps run synchronously on the caller's thread, including both readiness checks,
        // while the timer waits on the io scheduler.
        connectionSubject.onNext(connected);
    }

    @Override
    protected StockNotificationState getNotificationState() {
        return StockNotificationState.DISCONNECTION;
    }

    @Override
    protected MessageVO buildMessage(String msgId, Object payload) {
        // The payload is ignored, so the message depends only on the state's id.
        return MessageFactory.createStockSyncDisconnectMessage(msgId);
    }
}
