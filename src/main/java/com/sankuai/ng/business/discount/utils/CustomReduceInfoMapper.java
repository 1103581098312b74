/*
 * Maps a resolved goods to its CustomReduceInfo by calling calculateCustomReduceInfo with the held
 * discount list and the request's type; buildReduceInfos creates one per call.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

final class CustomReduceInfoMapper implements Function {

    /**
     * The full custom discount list, passed through unchanged for every goods.
     */
    private final List list;

    private final CustomDiscountReq req;

    private CustomReduceInfoMapper(List list, CustomDiscountReq req) {
        this.list = list;
        this.req = req;
    }

    public static Function of(List list, CustomDiscountReq req) {
        return new CustomReduceInfoMapper(list, req);
    }

    @Override
    public Object apply(Object t) {
        IGoods goods = (IGoods) t;
        return CustomDiscountUtils.calculateCustomReduceInfo(list, req.getType(), goods);
    }
}
