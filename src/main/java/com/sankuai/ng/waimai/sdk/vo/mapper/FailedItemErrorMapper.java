package com.sankuai.ng.waimai.sdk.vo.mapper;

/**
 * Error handler that turns a failed stream into the value LiteV2Mapper.acceptFailedOnError returns.
 */
class FailedItemErrorMapper implements io.reactivex.functions.Function { 
	public static final FailedItemErrorMapper INSTANCE=new FailedItemErrorMapper();
	
  public FailedItemErrorMapper(){ }
  
  @Override
  public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.acceptFailedOnError((Throwable)t); }
}
