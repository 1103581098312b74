package com.sankuai.sjst.rms.ls.peripheral.device.bls.message;

import lombok.Builder;
import lombok.Data;

/**
 * 条码秤价格数据下发百分比
 *
 **/
@Data
@Builder
public class PriceLookUpDistribute {

    /**
     * 进度
     */
    private int percent;

    /**
     * 条码秤类型
     */
    private int scaleType;
}
