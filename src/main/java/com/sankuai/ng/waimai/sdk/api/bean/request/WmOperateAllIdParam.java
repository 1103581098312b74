package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 外卖操作 请求
 *
 */
@Keep
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class WmOperateAllIdParam {

    /**
     * 订单号
     */
    public Long orderId;

    /**
     * 三方外卖订单号
     */
    public String platformOrderId;

    /**
     * 外卖平台：@UnifiedWmPlatformTypeEnum
     */
    public UnifiedWmPlatformTypeEnum wmPlatformType;

}
