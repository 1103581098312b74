/*
 * Bus event sent with an order id and the chosen rejection reason, plus the receipt and loss
 * flags. of() is the only way to create it, and RxBusUtils.postRejectReason posts it.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * 选中拒单理由后发消息
 */
public final class RejectReasonEvent implements BusEvent {

    @NonNull
    public String orderId;

    @NonNull
    public String reason;

    /**
     * Boxed, so null is possible alongside true and false; unboxing it without a null check
     * throws.
     */
    @Nullable
    public Boolean printReceipt;

    public boolean allReportGoodsLoss;

    private RejectReasonEvent(@NonNull String orderId, @NonNull String reason, @Nullable Boolean printReceipt, boolean allReportGoodsLoss) {
        this.orderId = orderId;
        this.reason = reason;
        this.printReceipt = printReceipt;
        this.allReportGoodsLoss = allReportGoodsLoss;
    }

    @NonNull
    public static RejectReasonEvent of(@NonNull String orderId, @NonNull String reason, @Nullable Boolean printReceipt, boolean allReportGoodsLoss) {
        return new RejectReasonEvent(orderId, reason, printReceipt, allReportGoodsLoss);
    }

    @NonNull
    @Override
    public String toString() {
        // Hand-written toString that prints all four fields, with the two strings in quotes.
        return "RejectReasonEvent{" +
                "orderId='" + orderId + '\'' +
                ", reason='" + reason + '\'' +
                ", printReceipt=" + printReceipt +
                ", allReportGoodsLoss=" + allReportGoodsLoss +
                '}';
    }
}
