package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

/**
 * Predicate over OrderServiceFee items. It delegates each item to RefundOperationProvider along with
 * the fee list captured at creation. Any other item type throws ClassCastException.
 */
final class ServiceFeeFilter implements Predicate {
    private final RefundOperationProvider owner;
    private final List serviceFees;

    private ServiceFeeFilter(RefundOperationProvider owner, List serviceFees) {
        this.owner = owner;
        this.serviceFees = serviceFees;
    }

    public static Predicate create(RefundOperationProvider owner, List serviceFees) {
        return new ServiceFeeFilter(owner, serviceFees);
    }

    @Override
    public boolean test(Object item) {
        return RefundOperationProvider.access$25900(this.owner, this.serviceFees, (OrderServiceFee) item);
    }
}
