/*
 * Maps each element to getReduceInfo on the held DiscountHelper, passing a goods list and
 * CustomType captured at construction. The parameter is named customDiscount but is cast to
 * IGoods, so stream elements must be IGoods or the cast throws ClassCastException.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

class GoodsCustomMapper implements Function {
    private final DiscountHelper presenter;
    private final List goods;
    private final CustomType customType;

    public GoodsCustomMapper(DiscountHelper presenter, List goods, CustomType customType) {
        this.presenter = presenter;
        this.goods = goods;
        this.customType = customType;
    }

    @Override
    public Object apply(Object customDiscount) {
        return presenter.getReduceInfo(goods, customType, (IGoods) customDiscount);
    }
}
