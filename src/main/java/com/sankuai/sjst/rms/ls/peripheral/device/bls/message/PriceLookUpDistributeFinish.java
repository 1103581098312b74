package com.sankuai.sjst.rms.ls.peripheral.device.bls.message;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 价格数据下发结果
 *
 **/
@Data
@Builder
public class PriceLookUpDistributeFinish {

    /**
     * 下发结果
     */
    private List<PriceLookUpDistributeResult> results;
}
