/*
 * Holds an order with its time and version in the base class, plus a list of goods numbers as
 * strings for a member-price conflict check.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class CalculateCheckMemberPriceConflictsParam extends CalculateBaseDiscountParam {

    /**
     * The reference is stored as passed in, and because callSuper is false equals and hashCode
     * compare only this list.
     */
    private List<String> memberPriceGoodsNoList;

    public CalculateCheckMemberPriceConflictsParam(CalculateOrderEntity calculateOrderEntity,
        List<String> memberPriceGoodsNoList, Date now,
        int orderVersion) {
        super(calculateOrderEntity, now, orderVersion);
        this.memberPriceGoodsNoList = memberPriceGoodsNoList;
    }
}
