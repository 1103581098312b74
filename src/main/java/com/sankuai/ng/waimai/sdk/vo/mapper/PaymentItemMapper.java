package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Maps one payment item through LiteV2Mapper.onlineType; the input must be a
 * PaymentGroup.Item.
 */
class PaymentItemMapper implements io.reactivex.functions.Function { 
	public static final PaymentItemMapper INSTANCE=new PaymentItemMapper();
	
  public PaymentItemMapper(){ }
  
  @Override
  public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.onlineType((WmOrderDetailV2TO.PaymentGroup.Item)t); }
}
