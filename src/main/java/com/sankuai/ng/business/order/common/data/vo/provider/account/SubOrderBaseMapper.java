/*
 * Stateless shared mapping step that reduces a SubOrder to its OrderBase, ready for
 * SubOrderMapper.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

final class SubOrderBaseMapper implements Function {
    private static final SubOrderBaseMapper INSTANCE = new SubOrderBaseMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        // Function is raw here, so an element that is not a SubOrder fails this cast with
        // ClassCastException.
        SubOrder subOrder = (SubOrder) t;
        return subOrder.getBase();
    }

    private SubOrderBaseMapper() {}

}
