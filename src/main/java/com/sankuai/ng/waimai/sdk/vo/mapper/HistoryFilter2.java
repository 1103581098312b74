package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Keeps only the refunding histories that LiteV2Mapper.isRefundingApply accepts; any other
 * input type fails the cast.
 */
class HistoryFilter2 implements io.reactivex.functions.Predicate {  public static final HistoryFilter2 INSTANCE=new HistoryFilter2();public HistoryFilter2(){ }  @Override public final boolean test(java.lang.Object t) throws Exception { return LiteV2Mapper.isRefundingApply((WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History)t); }}
