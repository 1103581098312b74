package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 订单统计项
 *
 */
@Data
public class OdcOrderStatisticsTO {

    /**
     * 预订单数量
     */
    private Integer preOrderCount;

    /**
     * 订单数量
     */
    private Integer orderCount;

    /**
     * 预订单总金额
     */
    private Long preOrderMoneyCount;

    /**
     * 订单总金额
     */
    private Long orderMoneyCount;
}
