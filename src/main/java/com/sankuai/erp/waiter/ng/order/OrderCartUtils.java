package com.sankuai.erp.waiter.ng.order;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

/**
 * Helpers on the dishes of an order's cart.
 */
public final class OrderCartUtils {

    private OrderCartUtils() {
    }

    /**
     * Whether the goods goes back with the dish it hangs under when that dish's box is cancelled:
     * a box goods.
     */
    public static boolean isRefundGoods(OrderDishBean bean) {
        return bean != null && bean.dish != null && bean.dish.type == GoodsTypeEnum.BOX.getType();
    }
}
