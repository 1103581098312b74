/*
 * An RxJava Predicate over single OperateLogGroup.Item entries, not whole groups. It keeps an item
 * only when OrderInfoMapper.isAcceptanceConfirmed returns true for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class OperateLogGroupPredicate implements Predicate<WmOrderDetailV2TO.OperateLogGroup.Item> {
    public static final OperateLogGroupPredicate INSTANCE = new OperateLogGroupPredicate();
    @Override
    public boolean test(WmOrderDetailV2TO.OperateLogGroup.Item item) throws Exception {
        return OrderDetailV2Mapper.OrderInfoMapper.isAcceptanceConfirmed(item);
    }
}
