/*
 * Identifies a single order by id, with a version number for updates and a deprecated source
 * field.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 云端入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeThirdBaseOperateByIdReq {

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 更新时的版本号
     */
    private Integer orderVersion;

    /**
     * 数据源
     */
    @Deprecated
    private Integer source;

    /**
     * Sets only the order id and leaves the version and source null.
     */
    public TradeThirdBaseOperateByIdReq(Long orderId) {
        this.orderId = orderId;
    }
}
