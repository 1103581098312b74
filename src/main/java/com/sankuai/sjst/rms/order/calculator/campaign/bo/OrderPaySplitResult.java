/*
 * Records how order payments are split: the deposit and gift pay numbers that need splitting, and
 * a map from each original pay number to its split pay numbers.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class OrderPaySplitResult {

    /**
     * 需要拆分的充值支付单id
     */
    List<String> splitDepositPayNoList;

    /**
     * 需要拆分的赠送支付单id
     */
    List<String> splitGiftPayNoList;

    /**
     * 原始支付单id和拆分支付单id关系
     */
    Map<String, List<String>> originSplitPayNoMap;

    /**
     * Starts every collection empty rather than null, so callers can add entries directly; the
     * all-args constructor keeps whatever it is given, including null.
     */
    public OrderPaySplitResult() {
        this.splitDepositPayNoList = Lists.newArrayList();
        this.splitGiftPayNoList = Lists.newArrayList();
        this.originSplitPayNoMap = Maps.newHashMap();
    }
}
