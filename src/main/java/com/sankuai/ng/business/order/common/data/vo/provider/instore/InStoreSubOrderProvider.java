/*
 * Declares a converter from a sub-order to an order detail view; its conversion returns null for
 * every input.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderDetailVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

/**
 * <p>
 *  子单生成器
 */
public class InStoreSubOrderProvider implements DetailConverter<SubOrder, OrderDetailVO> {
    @Override
    public OrderDetailVO convert(SubOrder from) {
        return null;
    }
}
