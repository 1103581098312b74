package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Stream map function that turns each IGoods of the order into a new TicketItem through the
 * dialog's static converter.
 */
class GoodsToTicketMapper implements Function {
    public static final GoodsToTicketMapper INSTANCE = new GoodsToTicketMapper();

    @Override
    public Object apply(Object item) {
       return PrintCustomerTicketDialog.toTicketItem((IGoods) item);
    }
}
