/*
 * Stateless RxJava Function that maps one Application to its list of Option values by calling
 * OrderDetailV2Mapper.RefundMapper.toOptions. It takes the same input as ApplicationConverter but
 * produces options instead of reviews.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

import java.util.List;

class ApplicationMapper implements Function<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application, List<OrderDetailVO.Application.Result.Item.Option>> {
    public static final ApplicationMapper INSTANCE = new ApplicationMapper();
    public ApplicationMapper() {}
    @Override
    public List<OrderDetailVO.Application.Result.Item.Option> apply(final WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application Application) throws Exception { return OrderDetailV2Mapper.RefundMapper.toOptions(Application); }
}
