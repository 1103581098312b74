/*
 * Maps each GoodsCountCheckResult to the display name that GoodsStockUtil gives.
 * CancelDishObserver uses it to build the names in its stock-shortage message.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

class GoodsCountCheckMapper implements com.annimon.stream.function.Function {
    public static final GoodsCountCheckMapper INSTANCE = new GoodsCountCheckMapper();

    public GoodsCountCheckMapper() {
    }

    @Override
    public Object apply(Object o) {
        return GoodsStockUtil.getDisplayName((GoodsCountCheckResult) o);
    }
}
