/*
 * Stateless RxJava Predicate that passes an AbortingGroup.Item only when
 * OrderDetailV2Mapper.RefundMapper.acceptItem returns true.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class ItemFilter implements Predicate<WmOrderDetailV2TO.AbortingGroup.Item> {
    public static final ItemFilter INSTANCE = new ItemFilter();
    public ItemFilter() {}
    @Override
    public boolean test(final WmOrderDetailV2TO.AbortingGroup.Item item) { return OrderDetailV2Mapper.RefundMapper.acceptItem(item); }
}
