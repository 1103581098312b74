/*
 * RxJava Function casting its input to OperateLogGroup.FailedItem and returning
 * LiteV2Mapper.failedReason for it; INSTANCE is a shared instance, though the constructor stays
 * public.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

class FailedItemMapper implements io.reactivex.functions.Function { 
	public static final FailedItemMapper INSTANCE=new FailedItemMapper();
	
  public FailedItemMapper(){ }
  
  @Override
  public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.failedReason((WmOrderDetailV2TO.OperateLogGroup.FailedItem)t); }
}
