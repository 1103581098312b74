package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * <p>
 * 外卖打印V3入参体
 */
@Data
@Builder
@AllArgsConstructor
@Keep
public class WmOrderPrintV3Param {
    /**
     * 待打印的订单ID
     */
    @NonNull
    private Long orderId;

    /**
     * 待打印的订单对应的平台类型
     */
    @Nullable
    private UnifiedWmPlatformTypeEnum wmPlatformType;

    /**
     * 待打印的小票类型
     */
    @NonNull
    private String receiptType;

    /**
     * 待打印的餐品itemNo
     */
    @Nullable
    private List<String> itemNoList;

    /**
     * 服务商类型
     */
    private int serviceProvider;
}
