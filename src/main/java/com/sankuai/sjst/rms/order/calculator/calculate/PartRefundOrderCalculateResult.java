/*
 * Extends the general calculation result with partial-refund data: a goods split result and a
 * string-keyed map of retreated goods items, with equality covering the inherited fields.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class PartRefundOrderCalculateResult extends OrderCalculateResult {

    private GoodsSplitResult splitResult;

    private Map<String, OrderGoods> retreatGoodsMap;
}
