/*
 * Holds the result of updating unified orders in a batch, as two lists of Long values: one for
 * successes and one for failures.
 */
package com.sankuai.sjst.rms.ls.trade.model.resp;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor starts both lists empty.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class UpdateUnifiedOnlineOrdersResp {
    /**
     * 更新统一订单——成功List
     */
    private List<Long> successList = new ArrayList<>();
    /**
     * 更新统一订单——失败List
     */
    private List<Long> failedList = new ArrayList<>();
}
