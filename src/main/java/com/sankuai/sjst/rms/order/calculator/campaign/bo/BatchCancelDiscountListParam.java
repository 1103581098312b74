/*
 * Carries the inputs for cancelling several discounts on one order in one call: the discounts and
 * a share-group update parameter, plus the order, current date and org id kept by the base class.
 * Lombok equality ignores those inherited fields because callSuper is false.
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
import java.util.List;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class BatchCancelDiscountListParam extends BaseDiscountParam {

    /**
     * 优惠列表
     */
    private List<OrderDiscount> discountList;

    /**
     * 共享组更新参数
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * Both arguments are stored by reference without checks, so null or empty lists pass through
     * unchanged.
     */
    public BatchCancelDiscountListParam(Order order, List<OrderDiscount> discountList, Date currentDate, int orgId, UpdateShareGroupParam allSharedGroupParam) {
        super(order, currentDate, orgId);
        this.discountList = discountList;
        this.allSharedGroupParam = allSharedGroupParam;
    }
}
