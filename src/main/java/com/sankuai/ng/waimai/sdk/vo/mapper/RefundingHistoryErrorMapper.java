package com.sankuai.ng.waimai.sdk.vo.mapper;

/**
 * Error handler returning LiteV2Mapper.refundHistoryOnError's fallback for a failed refunding
 * history stream.
 */
class RefundingHistoryErrorMapper implements io.reactivex.functions.Function {  public static final RefundingHistoryErrorMapper INSTANCE=new RefundingHistoryErrorMapper();public RefundingHistoryErrorMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.refundHistoryOnError((Throwable)t); }}
