/*
 * Function that turns each Item1 into a dish item through DishMapper.toDishItem, passing along a
 * show type and a position fixed at construction.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;

import io.reactivex.functions.Function;

class DishItemMapper implements Function {

    /**
     * Both fields are fixed per instance, so every item mapped by one instance gets the same
     * showType and position. A different position needs a new instance.
     */
    private final WmDishItemShowTypeEnum showType;

    private final int position;

    public DishItemMapper(WmDishItemShowTypeEnum showType, int position) {
        this.showType = showType;
        this.position = position;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OrderDetailV2Mapper.DishMapper
                .toDishItem(showType, position, (WmOrderDetailV2TO.ItemGroup.Item1) o);
    }
}
