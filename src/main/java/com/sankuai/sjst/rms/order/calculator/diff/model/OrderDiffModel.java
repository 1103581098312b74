/*
 * Holds three lists of difference keys, for an order, its discount details and its pay details,
 * and counts as differing when any list has entries.
 */
package com.sankuai.sjst.rms.order.calculator.diff.model;

import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单diff结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderDiffModel {
    private List<String> orderDiffKeys;
    private List<String> orderDiscountDetailDiffKeys;
    private List<String> orderPayDetailDiffKeys;

    public boolean hasDiff() {
        // Each list is checked on its own, so one non-empty list is enough for true.
        return CollectionUtils.isNotEmpty(orderDiffKeys) || CollectionUtils.isNotEmpty(orderDiscountDetailDiffKeys)
            || CollectionUtils.isNotEmpty(orderPayDetailDiffKeys);
    }

    public boolean noDiff() {
        return !hasDiff();
    }
}
