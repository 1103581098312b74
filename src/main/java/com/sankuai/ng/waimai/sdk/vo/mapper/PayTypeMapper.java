/*
 * RxJava Function that casts its input to UnifiedWmOrderPayOnlineTypeEnum and returns
 * WmPayTypeEnum.getType for it; apply declares no checked exception.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPayOnlineTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPayTypeEnum;

class PayTypeMapper implements io.reactivex.functions.Function { 
	public static final PayTypeMapper INSTANCE=new PayTypeMapper();
	
  public PayTypeMapper(){ }
  
  @Override
  public final Object apply(java.lang.Object t){ return WmPayTypeEnum.getType((UnifiedWmOrderPayOnlineTypeEnum)t); }
}
