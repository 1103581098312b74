/*
 * Adapts a paged order response for an RxJava flatMap step by handing it to
 * OrderV2Model.toOrderPageV2Messages. The class has no fields, so the shared INSTANCE can serve
 * every pipeline at once.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderPageV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class OrderPageConverter implements Function<WmOrderPageV2TO<WmOrderDetailV2TO>, ObservableSource<OrderPageVO>> {
    public static final OrderPageConverter INSTANCE = new OrderPageConverter();

    public OrderPageConverter() {
    }

    @Override
    public ObservableSource<OrderPageVO> apply(WmOrderPageV2TO<WmOrderDetailV2TO> wmOrderPageV2TO) throws Exception {
        return OrderV2Model.toOrderPageV2Messages(wmOrderPageV2TO);
    }
}
