package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 用于订单退货中的处理商品设置操作
 */
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Keep
public class OrderAbortAgreeV2Param {

    /**
     * 订单的主键ID
     */
    private Long orderId;
    /**
     * 外卖平台类型
     */
    private String wmPlatformType;
    /**
     * 是否打印小票 false 不打印  true 强制补打
     */
    @Nullable
    private Boolean printReceipt;
    /**
     * 退单后商品操作
     */
    private List<OperateGoodsParam> wmOperateGoodsList;

    /**
     * 服务提供方
     */
    private int serviceProvider;

    /**
     * 全部报损
     */
    private boolean allReportGoodsLoss;

}
