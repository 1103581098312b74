package com.sankuai.sjst.rms.ls.fulfillment.client;

import lombok.Builder;
import lombok.Data;

/**
 * @description 配送依赖的基础信息
 */
@Data
@Builder
public class FulfillmentContext {

    /**
     * 版本
     */
    private Integer lsVersion;
    /**
     * 账号id
     */
    private int accountId;

    /**
     * 设备id
     */
    private int deviceId;

    /**
     * poiId
     */
    private int poiId;

    /**
     * 设备类型
     */
    private Integer deviceType;

    /**
     * 账号名称
     */
    private String acctName;

    /**
     * 配送方案id
     */
    private String fulfillmentPlanId;

    /**
     * 订单id
     */
    private String orderId;
}
