package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

/**
 * 接单-pos信息
 */
@Data
@Builder
public class AcceptOrderPosInfo {

    /**
     * 云端订单号
     */
    private String orderId;

    /**
     * 本地订单号
     */
    private String orderNo;

    /**
     * 订单版本号
     */
    private Integer orderVersion;

    /**
     * 取餐号
     */
    private String pickupNo;

    /**
     * KDS交互配置快照
     */
    private Integer kdsInteractConfigSnapshot;

    /**
     * 制作单号
     */
    private String makeNo;

    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 2.0接单取餐号
     */
    private String pickupNoV2;
}
