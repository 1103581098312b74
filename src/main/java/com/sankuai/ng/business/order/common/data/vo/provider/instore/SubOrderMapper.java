/*
 * Wraps toSubOrderVO as a stream Function so convert can map each sub-order to a child row. The
 * provider, parent row and detail are fixed when the mapper is created.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

final class SubOrderMapper implements Function<SubOrder, OrderListVO> {

    private final OrderInStoreListProvider provider;
    private final OrderListVO parentVo;
    private final OrderInStoreDetail detail;

    private SubOrderMapper(OrderInStoreListProvider provider, OrderListVO vo, OrderInStoreDetail detail) {
        this.provider = provider;
        this.parentVo = vo;
        this.detail = detail;
    }

    public static Function<SubOrder, OrderListVO> create(OrderInStoreListProvider provider,
            OrderListVO vo, OrderInStoreDetail detail) {
        return new SubOrderMapper(provider, vo, detail);
    }

    @Override
    public OrderListVO apply(SubOrder o) {
        // Every child receives the same parent row and the same detail.
        return provider.toSubOrderVO(o, this.parentVo, this.detail);
    }
}
