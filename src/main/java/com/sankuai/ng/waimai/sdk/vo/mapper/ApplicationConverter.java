/*
 * Stateless RxJava Function that maps one Application to its list of Review values by calling
 * OrderDetailV2Mapper.RefundMapper.toReviews. The class has no fields, so the single shared
 * INSTANCE can serve every caller.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

import java.util.List;

class ApplicationConverter implements Function<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application, List<OrderDetailVO.Application.Result.Item.Option.Review>> {
    public static final ApplicationConverter INSTANCE = new ApplicationConverter();
    public ApplicationConverter() {}
    @Override
    public List<OrderDetailVO.Application.Result.Item.Option.Review> apply(final WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application Application) throws Exception { return OrderDetailV2Mapper.RefundMapper.toReviews(Application); }
}
