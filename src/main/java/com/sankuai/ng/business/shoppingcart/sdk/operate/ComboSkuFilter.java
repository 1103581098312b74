/*
 * A Predicate bound to one IGoods when it is created. It casts each argument to GoodsSkuDetail,
 * passes it with the bound goods to GoodsHelper.isComboSkuOfGoods and returns the answer. Each
 * create call makes a new instance.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class ComboSkuFilter implements Predicate {

    private final IGoods goods;

    private ComboSkuFilter(final IGoods goods) {
        this.goods = goods;
    }

    public static Predicate create(final IGoods goods) {
        return new ComboSkuFilter(goods);
    }

    @Override
    public boolean test(final Object t) {
        return GoodsHelper.isComboSkuOfGoods(goods, (GoodsSkuDetail) t);
    }

}
