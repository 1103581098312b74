/*
 * Carries the input for rejecting an order. Because orderId and reason use Lombok's NonNull, the
 * generated builder's build() throws NullPointerException when either is left unset.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Keep
public class RejectOrderParam {

    @NonNull
    public String orderId;

    @NonNull
    public String reason;

    /**
     * 外卖订单拒单原因代码
     */
    @Deprecated
    public String reasonCode;

    /**
     * 是否操作后打印
     */
    @Nullable
    public Boolean printReceipt;

    /**
     * 拒单时是否全部商品都标记为报损商品
     */
    public boolean allReportGoodsLoss;

    public int serviceProvider;
}
