/*
 * Returns a batch of stored-value trade serial numbers as a list of Long values.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Built empty by the no-arg constructor; tradeNoList stays null until set.
 */
@Data
@NoArgsConstructor
public class BatchGetDepositTradeNoResp {

    /**
     * 储值流水号
     */
    private List<Long> tradeNoList;
}
