package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一个桌台的就餐时长数据
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TableMealDurationData {
    /**
     * 桌台id
     */
    private Long tableId;

    /**
     * 桌台状态
     */
    private Integer status;

    /**
     * 开台订单id
     */
    private String orderId;

    /**
     * 开台时间
     */
    private Long openTime;

    /**
     * 清台时间
     */
    private Long clearTime;
}
