/*
 * Plain Lombok data holder of store, business-line, organization, tenant, trade, booking-time,
 * POS-version and channel values.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import lombok.Data;

/**
 * Only channelCode is boxed, so it alone can stay null when unset; the other numeric fields
 * default to zero.
 */
@Data
public class RemoteGoodsParam {

    /**
     * 门店ID
     */
    private int poiId;

    /**
     * 行业模式
     */
    private int businessLine;

    /**
     * 组织机构ID
     */
    private int orgId;

    /**
     * 租户ID
     */
    private int tenantId;

    /**
     * 交易标识
     */
    private String tradeIdentity;

    /**
     * 预定时间
     */
    private long bookTime;

    /**
     * POS版本号
     */
    private int posVersion;

    /**
     * 渠道号
     */
    private Integer channelCode;
}
