/*
 * Adapts LiteV2Mapper.cancelHistoryTime to an RxJava Function: apply casts its argument to a
 * cancellation application History and returns the call's result, and INSTANCE is a shared
 * instance.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

class ApplicationHistoryMapper implements io.reactivex.functions.Function {  public static final ApplicationHistoryMapper INSTANCE=new ApplicationHistoryMapper();public ApplicationHistoryMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.cancelHistoryTime((WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History)t); }}
