/*
 * RxJava Function casting its input to WmOrderDetailV2TO and returning
 * LiteV2Mapper.refundHistories for it; INSTANCE is a shared instance.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

class OrderDetailMapper implements io.reactivex.functions.Function {  public static final OrderDetailMapper INSTANCE=new OrderDetailMapper();public OrderDetailMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.refundHistories((WmOrderDetailV2TO)t); }}
