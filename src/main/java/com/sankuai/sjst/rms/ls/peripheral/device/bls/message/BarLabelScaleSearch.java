package com.sankuai.sjst.rms.ls.peripheral.device.bls.message;

import lombok.Builder;
import lombok.Data;

/**
 * 条码秤搜索信息
 *
 **/

@Data
@Builder
public class BarLabelScaleSearch {

    /**
     * 条码秤名称
     */
    private String name;

    /**
     * 条码秤ip
     */
    private String ip;
}
