package com.sankuai.ng.business.order.common.data.to.refundorder.instore;

import java.io.Serializable;

/**
 * Serializable extra data of an in-store refund order base, parsed from the base's extra JSON
 * (keys as in RefundOrderBaseExtraFields).
 */
public class RefundOrderBaseExtra implements Serializable {

    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 客流（人数）
     */
    private String passengerFlow;

    /**
     * 会员名称
     */
    private String vipName;

    /**
     * 退款来源
     */
    private Integer refundSource;

    public String getTableName() {
        return tableName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPassengerFlow() {
        return passengerFlow;
    }

    public String getVipName() {
        return vipName;
    }

    public Integer getRefundSource() {
        return refundSource;
    }
}
