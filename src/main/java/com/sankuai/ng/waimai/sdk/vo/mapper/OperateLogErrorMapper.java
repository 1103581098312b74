/*
 * RxJava Function that casts its argument to Throwable and returns what
 * LiteV2Mapper.acceptFailedOnError produces for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

class OperateLogErrorMapper implements io.reactivex.functions.Function {  public static final OperateLogErrorMapper INSTANCE=new OperateLogErrorMapper();public OperateLogErrorMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.acceptFailedOnError((Throwable)t); }}
