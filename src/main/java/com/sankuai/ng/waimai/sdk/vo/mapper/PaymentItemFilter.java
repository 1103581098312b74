package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Keeps only the payment items that LiteV2Mapper.isPayBehavior accepts; other input types fail
 * the cast.
 */
class PaymentItemFilter implements io.reactivex.functions.Predicate { 
	public static final PaymentItemFilter INSTANCE=new PaymentItemFilter();
	
  public PaymentItemFilter(){ }
  
  @Override
  public final boolean test(java.lang.Object t) throws Exception { return LiteV2Mapper.isPayBehavior((WmOrderDetailV2TO.PaymentGroup.Item)t); }
}
