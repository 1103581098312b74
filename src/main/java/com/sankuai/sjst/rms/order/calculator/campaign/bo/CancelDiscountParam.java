/*
 * Carries a single discount to cancel and a share-group update parameter, together with the order,
 * current date and org id kept by the base class.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class CancelDiscountParam extends BaseDiscountParam {

    /**
     * 优惠
     */
    private OrderDiscount discount;

    /**
     * 共享组更新参数
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * This constructor leaves allSharedGroupParam null, so any caller that needs it must set it
     * through the Lombok setter, unlike the batch variant, which takes it as an argument.
     */
    public CancelDiscountParam(Order order, OrderDiscount discount, Date currentDate, int orgId) {
        super(order, currentDate, orgId);
        this.discount = discount;
    }

}
