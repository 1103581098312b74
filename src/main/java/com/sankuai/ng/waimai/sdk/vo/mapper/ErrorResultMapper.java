/*
 * RxJava Function that casts its argument to Throwable and returns
 * LiteV2Mapper.refundHistoryOnError's result for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

class ErrorResultMapper implements io.reactivex.functions.Function {  public static final ErrorResultMapper INSTANCE=new ErrorResultMapper();public ErrorResultMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.refundHistoryOnError((Throwable)t); }}
