package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Maps a payment group through LiteV2Mapper.paymentItems; the input must be a
 * WmOrderDetailV2TO.PaymentGroup.
 */
class PaymentGroupMapper implements io.reactivex.functions.Function { 
	public static final PaymentGroupMapper INSTANCE=new PaymentGroupMapper();
	
  public PaymentGroupMapper(){ }
  
  @Override
  public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.paymentItems((WmOrderDetailV2TO.PaymentGroup)t); }
}
