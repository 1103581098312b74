package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.TimePriceStore;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 时价菜原价的保存
 */
public final class TimePriceHelper {

    private TimePriceHelper() {
    }

    /**
     * Keeps the price a time-price goods had before its first change, keyed by its sku id. A price
     * already stored is not overwritten, so later changes still read the first original price.
     */
    public static void saveOriginPrice(IGoods goods) {
        if (goods == null || !goods.isTimePriceGoods()) {
            return;
        }
        TimePriceStore store = TimePriceStore.getInstance();
        if (store.getPrice(goods.getSkuId()) == -1L) {
            store.setPrice(goods.getSkuId(), goods.getPrice());
        }
    }
}
