/*
 * Carries a request to cancel several discounts at once by discount number, along with the order,
 * check time and posVersion inherited from the base parameter.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;
import java.util.Set;

/**
 * Because callSuper is false, equals and hashCode compare only the discount numbers and the share
 * group, not the inherited fields.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class BatchCancelDiscountByDiscountNoParam extends BaseDiscountParam{

    /**
     * 需要取消的优惠列表
     */
    private Set<String> discountNoList;

    /**
     *  共享分组
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * Leaves allSharedGroupParam null, so it must be set separately.
     */
    public BatchCancelDiscountByDiscountNoParam(Order order, Set<String> discountNoList,
            Date checkTime, int posVersion) {
        super(order, checkTime, posVersion);
        this.discountNoList = discountNoList;
    }
}
