/*
 * RxJava Function converting a UnifiedWmOrderRefundStatusEnum value to
 * WmRefundStatusEnum.getStatus's result; apply declares no checked exception, and because it
 * casts, other types throw ClassCastException.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;

class RefundStatusMapper implements io.reactivex.functions.Function { 
	public static final RefundStatusMapper INSTANCE=new RefundStatusMapper();
	
  public RefundStatusMapper(){ }
  
  @Override
  public final Object apply(java.lang.Object t){ return WmRefundStatusEnum.getStatus((UnifiedWmOrderRefundStatusEnum)t); }
}
