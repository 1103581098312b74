package com.sankuai.sjst.rms.ls.order.service.param;

import lombok.Data;

/**
 * @Description 基础查询param
 */
@Data
public class BasePram {
    /**
     * @Description 查询门店id
     */
    private int poiId;

    /**
     * @Description 查询设备id
     */
    private int deviceId;
}
