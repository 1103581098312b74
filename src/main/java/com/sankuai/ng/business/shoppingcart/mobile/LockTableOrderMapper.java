/*
 * Maps each upstream item, cast to Order, to presenter.confirmLockTableOrder called with the
 * LockTableEnum fixed at construction. The presenter and lock type are captured once, so a stream
 * that needs another lock type needs a new mapper; exceptions from confirmLockTableOrder pass out
 * through apply.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.table.common.LockTableEnum;
import io.reactivex.functions.Function;

class LockTableOrderMapper implements Function<Object, Object> {
    private final AbstractOrderCommonService presenter;
    private final LockTableEnum lockType;

    public LockTableOrderMapper(AbstractOrderCommonService presenter, LockTableEnum lockType) {
        this.presenter = presenter;
        this.lockType = lockType;
    }

    @Override
    public Object apply(Object arg) throws Exception {
        return presenter.confirmLockTableOrder(lockType, (Order) arg);
    }
}
