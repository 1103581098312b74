/*
 * Carries the outcome of one order calculation pass: the order, several long amount fields, any
 * conflicting-discount error, apportionment data, shared-relation results and goods needing
 * refund. Lombok @Data generates the accessors, equals and hashCode.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.NeedRefundGoodsResult;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
public class OrderCalculateResult implements Serializable {

    private Order order;

    private long reductionBasePrice;

    private long changeOddment;

    private long memberAmount;

    private long goodsAmount;

    @Deprecated
    private long orderDiscountTotalPrice;

    @Deprecated
    private long goodsDiscountTotalPrice;

    private long autoOddmentAmount;

    private ConflictDiscountDetailInfo errorDiscountInfo;

    private OrderApportion apportion;

    /**
     * Starts as an empty list, while the other list field starts null, so callers can append here
     * without a null check.
     */
    private List<CalculateSharedRelationResult> calculateSharedRelationResultList = new ArrayList<>();

    private List<NeedRefundGoodsResult> needRefundGoodsList;


}
