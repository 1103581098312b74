/*
 * Consumer run on each sub order by applyServiceFees. It replaces the sub order's fees with
 * mergeServiceFees of its own fees and the map's temporary fees under its order id.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;

import java.util.List;
import java.util.Map;

/**
 *
 * 类SubOrderFeeSetter的实现描述：副单费用设置方法
 *
 */
final class SubOrderFeeSetter implements Consumer<SubOrder> {

    private final Map<String, List<OrderServiceFee>> feeMap;

    private SubOrderFeeSetter(final Map<String, List<OrderServiceFee>> feeMap) {
        this.feeMap = feeMap;
    }

    public static Consumer<SubOrder> of(final Map<String, List<OrderServiceFee>> feeMap) {
        return new SubOrderFeeSetter(feeMap);
    }

    @Override
    public void accept(final SubOrder subOrder) {
        // A sub order with no map entry passes null, so it keeps only a new list of its own fees.
        subOrder.setServiceFees(ServiceFees.mergeServiceFees(subOrder.getOrderId(),
                subOrder.getServiceFees(), feeMap.get(subOrder.getOrderId())));
    }
}
