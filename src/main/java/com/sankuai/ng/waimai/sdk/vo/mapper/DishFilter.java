/*
 * Stream filter that keeps an Item1 only when DishMapper.hasDish accepts it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class DishFilter implements Predicate {

    public static final DishFilter INSTANCE = new DishFilter();

    public DishFilter() {
    }

    @Override
    public boolean test(Object o) {
        // An element that is not an Item1 throws ClassCastException.
        return OrderDetailV2Mapper.DishMapper
                .hasDish((WmOrderDetailV2TO.ItemGroup.Item1) o);
    }
}
