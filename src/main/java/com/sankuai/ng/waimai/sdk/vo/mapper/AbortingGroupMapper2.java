package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Maps an aborting group through LiteV2Mapper.refundingStatus; the input must be a
 * WmOrderDetailV2TO.AbortingGroup.
 */
class AbortingGroupMapper2 implements io.reactivex.functions.Function { 
	public static final AbortingGroupMapper2 INSTANCE=new AbortingGroupMapper2();
	
  public AbortingGroupMapper2(){ }
  
  @Override
  public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.refundingStatus((WmOrderDetailV2TO.AbortingGroup)t); }
}
