/*
 * RxJava Function casting its input to a refunding application History and returning
 * LiteV2Mapper.refundHistoryTime's result; other input types throw ClassCastException.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

class RefundHistoryMapper implements io.reactivex.functions.Function {  public static final RefundHistoryMapper INSTANCE=new RefundHistoryMapper();public RefundHistoryMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.refundHistoryTime((WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History)t); }}
