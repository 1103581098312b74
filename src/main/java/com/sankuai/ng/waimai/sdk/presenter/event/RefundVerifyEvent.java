/*
 * Bus event bundling what a check before a partial refund needs: the order id, the operation, the
 * abort type, a receipt flag, the goods list and a loss flag. of() forwards its six arguments to
 * the private constructor in the same order, and Lombok's @ToString prints every field.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

import lombok.ToString;

/**
 * 部分退前的校验
 */
@ToString
public final class RefundVerifyEvent implements BusEvent {

    @NonNull
    public String orderId;

    @NonNull
    public OperationVO operation;

    @NonNull
    public WmAbortTypeEnum abortType;

    /**
     * 库存不回库列表
     */
    public List<OperateGoodsParam> wmOperateGoodsList;

    /**
     * 所有商品都做了报损
     */
    public boolean allReportGoodsLoss;

    /**
     * Boxed Boolean, so it can be null as well as true or false; subscribers must test for null
     * before unboxing, or a NullPointerException follows.
     */
    @Nullable
    public Boolean printReceipt;

    /**
     * The parameter order differs from the field order, since printReceipt comes before the goods
     * list, so callers and of() must keep to this order.
     */
    private RefundVerifyEvent(@NonNull String orderId, @NonNull OperationVO operation,
                       @NonNull WmAbortTypeEnum abortType, @Nullable Boolean printReceipt,
                       List<OperateGoodsParam> wmOperateGoodsList, boolean allReportGoodsLoss) {
        this.orderId = orderId;
        this.operation = operation;
        this.abortType = abortType;
        this.printReceipt = printReceipt;
        this.wmOperateGoodsList =  wmOperateGoodsList;
        this.allReportGoodsLoss = allReportGoodsLoss;
    }

    @NonNull
    public static RefundVerifyEvent of(@NonNull String orderId, @NonNull OperationVO operation,
                                @NonNull WmAbortTypeEnum abortType, @Nullable Boolean printReceipt,
                                List<OperateGoodsParam> wmOperateGoodsList, boolean allReportGoodsLoss) {
        return new RefundVerifyEvent(orderId, operation, abortType, printReceipt, wmOperateGoodsList, allReportGoodsLoss);
    }
}
