/*
 * RxJava Predicate that casts each value to OperateLogGroup.FailedItem and passes it when
 * LiteV2Mapper.isAcceptanceConfirmed returns true; other types throw ClassCastException.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

class FailedItemFilter implements io.reactivex.functions.Predicate { 
	public static final FailedItemFilter INSTANCE=new FailedItemFilter();
	
  public FailedItemFilter(){ }
  
  @Override
  public final boolean test(java.lang.Object t) throws Exception { return LiteV2Mapper.isAcceptanceConfirmed((WmOrderDetailV2TO.OperateLogGroup.FailedItem)t); }
}
