/*
 * RxJava Function that casts its argument to Throwable and hands it to
 * LiteV2Mapper.remindedOnError, returning that result.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

class OperateLogItemErrorMapper implements io.reactivex.functions.Function {  public static final OperateLogItemErrorMapper INSTANCE=new OperateLogItemErrorMapper();public OperateLogItemErrorMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.remindedOnError((Throwable)t); }}
