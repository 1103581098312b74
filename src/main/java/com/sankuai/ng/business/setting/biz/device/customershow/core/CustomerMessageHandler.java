/*
 * Keeps the customer display's total in step with the current order by listening on RxBus. Order
 * results other than checkout, and dual-screen payment events, send the order's receivable amount
 * formatted in yuan. Checkout and leave-host marker events show zero instead. Both paths skip
 * orders whose adjust type is positive or negative. init subscribes once until dispose clears the
 * subscriptions; CustomerShowManager calls init on each connect and dispose on release.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.core;

import com.sankuai.ng.business.dual.event.DualMarkerEvent;
import com.sankuai.ng.business.dual.event.DualPayEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 客显消息处理类
 *
 */
public class CustomerMessageHandler {
    private static final String TAG = "CustomerMessageHandler";
    /**
     * Guards init against subscribing twice; dispose resets it so a later init resubscribes.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One dedicated thread shared by all three subscriptions for subscribe work, while handlers
     * run on the ThreadUtils scheduler.
     */
    private final Scheduler scheduler = Schedulers.newThread();

    public void init() {
        if (initialized.get()) {
            return;
        }

        LogHelper.info(TAG, "init");
        subscribeDualEvent();
        subscribeOrderEvents();
        subscribeLeaveHostEvent();
        initialized.set(true);
    }

    public void dispose() {
        if (!disposables.isDisposed()) {
            // clear rather than dispose keeps the composite usable, so init can add fresh
            // subscriptions after a dispose.
            disposables.clear();
        }

        initialized.set(false);
    }

    /**
     * 监听订单的事件
     */
    private void subscribeOrderEvents() {
        Disposable disposable = RxBus.getInstance()
                .observe(OpResultEvent.class)
                .subscribeOn(scheduler)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<OpResultEvent>() {
                    @Override
                    public void accept(OpResultEvent opResultEvent) {
                        // Force-refresh results are ignored and leave the display unchanged.
                        if (opResultEvent.isForceRefresh()) {
                            return;
                        }
                        // Checkout zeroes the display; every other operation result resends the
                        // current receivable.
                        if (EventTypeEnum.CHECK_OUT == opResultEvent.getEventType()) {
                            LogHelper.info(TAG, "CHECK_OUT");
                            clearPriceDisplay();
                        } else {
                            sendPriceToDisplay();
                        }
                    }
                });
        disposables.add(disposable);
    }


    /**
     * 监听双屏支付的事件
     */
    private void subscribeDualEvent() {
        Disposable disposable = RxBus.getInstance()
                .observe(DualPayEvent.class)
                .subscribeOn(scheduler)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<DualPayEvent>() {
                    @Override
                    public void accept(DualPayEvent dualPayEvent) {
                        sendPriceToDisplay();
                    }
                });

        disposables.add(disposable);
    }

    /**
     * 监听离开 host 的事件
     */
    private void subscribeLeaveHostEvent() {
        Disposable disposable = RxBus.getInstance()
                .observe(DualMarkerEvent.class)
                .subscribeOn(scheduler)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<DualMarkerEvent>() {
                    @Override
                    public void accept(DualMarkerEvent dualMarkerEvent) {
                        LogHelper.info(TAG, "receive msg leave host");
                        clearPriceDisplay();
                    }
                });
        disposables.add(disposable);
    }

    /**
     * 清空金额
     */
    private void clearPriceDisplay() {
        // Adjust orders leave the display as it is, even when zeroing.
        if (isAdjustOrder()) {
            LogHelper.info(TAG, "clearPriceCustomerShow, isAdjustOrder = true");
            return;
        }
        LogHelper.info(TAG, "clearPriceCustomerShow,price = 0");
        CustomerShowManager.getInstance().showZeroPrice();
    }

    /**
     * 把最新的价格显示到客显
     */
    private void sendPriceToDisplay() {
        if (isAdjustOrder()) {
            LogHelper.info(TAG, "sendToCustomerShow, isAdjustOrder = true");
            return;
        }

        String price = getPriceText();
        LogHelper.info(TAG, "sendToCustomerShow,price = " + price);
        // Written only if a display with a port is stored; otherwise the manager drops it.
        CustomerShowManager.getInstance().showMessage(price);
    }

    private String getPriceText() {
        // The receivable is read as a long from the current order snapshot and passed as is to
        // MoneyUtils.formatYuan.
        long price = DealOperations.getOrderOperation().getOrderSnapshot().getBase().getReceivable();
        LogHelper.info(TAG, "getPrice(long) = " + price);
        return MoneyUtils.formatYuan(price);
    }

    /**
     * 是否是校正订单
     */
    private boolean isAdjustOrder() {
        AdjustTypeEnum adjustTypeEnum = DealOperations.getOrderOperation().getOrderSnapshot().getBase().getAdjustType();
        // A null adjust type counts as a normal order; only negative or positive types count as
        // adjust.
        return adjustTypeEnum != null && (AdjustTypeEnum.isNegative(adjustTypeEnum.getType()) || AdjustTypeEnum.isPositive(adjustTypeEnum.getType()));
    }
}
