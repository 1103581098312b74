/*
 * Request body for an order conflict check; it adds no fields and forwards the order, order date
 * and global order flag to BaseDiscountParam.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/** 检验订单是否存在冲突请求体
 */
@Data
@NoArgsConstructor
public class CheckOrderConflictsParam extends BaseDiscountParam {

    public CheckOrderConflictsParam(Order order, Date orderDate, int globalOrderFlag) {
        super(order, orderDate, globalOrderFlag);
    }
}
