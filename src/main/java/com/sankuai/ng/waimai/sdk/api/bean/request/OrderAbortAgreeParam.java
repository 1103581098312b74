package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;

import io.reactivex.annotations.Nullable;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @see com.sankuai.ng.waimai.sdk.api.bean.request.OrderAbortAgreeV2Param
 */
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Keep
public class OrderAbortAgreeParam {
    /**
     * 订单的ID
     */
    public String orderId;
    /**
     * 退单类型
     */
    public WmAbortTypeEnum abortType;
    /**
     * 是否打印小票
     */
    @Nullable
    public Boolean printReceipt;
    /**
     * 退单后商品操作
     */
    private List<OperateGoodsParam> wmOperateGoodsList;
}
