/*
 * RxJava Function that casts its argument to Throwable and returns
 * LiteV2Mapper.refundStatusOnError's result for that error.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

class RefundStatusErrorMapper implements io.reactivex.functions.Function { 
	public static final RefundStatusErrorMapper INSTANCE=new RefundStatusErrorMapper();
	
  public RefundStatusErrorMapper(){ }
  
  @Override
  public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.refundStatusOnError((Throwable)t); }
}
