package com.sankuai.erp.waiter.ng.dish.stock;

import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * 下单前后的库存检查：找出购物车中库存不足的菜品并提示。
 */
public final class StockUtils {

    private static final String TAG = "StockUtils";

    private StockUtils() {
    }

    /**
     * 提示购物车中库存不足的菜品
     *
     * @param items 库存不足的菜品行（{@link SellingOffManager#checkSelling(DishCart)} 的结果）
     */
    public static void checkStock(DishCart cart, List<?> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        Set<String> names = new LinkedHashSet<>();
        for (Object item : items) {
            if (item instanceof OrderDishBean) {
                names.add(DishUtils.getDishName((OrderDishBean) item));
            }
        }
        StringBuilder text = new StringBuilder("以下菜品库存不足：");
        boolean first = true;
        for (String name : names) {
            if (!first) {
                text.append('、');
            }
            text.append(name);
            first = false;
        }
        ToastUtils.show(text.toString());
        if (cart != null) {
            // the cart's screens redraw the stock state of each line
            cart.refresh();
        }
    }

    /**
     * 下单被本地服务以库存不足拒绝后：重新读取售卖计划，给出购物车中库存不足的菜品行
     */
    public static Observable<List<OrderDishBean>> checkStockFromMessage(DishCart cart, String message) {
        LoganLogger.warn(TAG, "order refused for stock: " + message);
        return SellingOffManager.getInstance().checkSelling(cart);
    }
}
