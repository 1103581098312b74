/*
 * Collects the discount details found to conflict, split into an order-level list and per-goods
 * lists keyed by a string; both containers start empty rather than null.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class CheckConflictDiscountDetailResult {
    private List<AbstractDiscountDetail> orderUniqueConflictDiscountList = Lists.newArrayList();

    private Map<String, List<AbstractDiscountDetail>> goodsUniqueConflictDiscountDetailMap = Maps.newHashMap();
}
