/*
 * Carries the data for a partial refund on one order: the dishes and reasons to choose from, the
 * refund amount and the invoice type. Lombok generates accessors, equals, hashCode, toString and a
 * builder.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Keep
@Data
@Builder
public class PartRefundVO {
    @NonNull
    public String orderId;
    @NonNull
    public WmPlatformTypeEnum platform;
    @NonNull
    public List<OrderDetailVO.Dish.DishInfo> optionalGoods;
    public int totalGoodCount;
    @NonNull
    public List<RejectReasonVO> optionalReasons;
    @Nullable
    public String refundAmount;
    public boolean dishesHasPreparation;
    @NonNull
    public WmInvoiceTypeEnum invoiceType;

    public boolean isReverseRefund = false;

    public WmStatusEnum wmStatus;

}
