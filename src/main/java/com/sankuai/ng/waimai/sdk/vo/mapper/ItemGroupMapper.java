/*
 * Function that casts its input to an ItemGroup and returns the items that DishMapper.itemsOf
 * extracts from it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class ItemGroupMapper implements Function {

    public static final ItemGroupMapper INSTANCE = new ItemGroupMapper();

    public ItemGroupMapper() {
    }

    @Override
    public Object apply(Object o) {
        return OrderDetailV2Mapper.DishMapper
                .itemsOf((WmOrderDetailV2TO.ItemGroup) o);
    }
}
