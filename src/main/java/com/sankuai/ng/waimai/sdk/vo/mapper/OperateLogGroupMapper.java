/*
 * RxJava Function casting its input to OperateLogGroup and returning
 * LiteV2Mapper.failedItemsStream for it; a value of any other type throws ClassCastException.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

class OperateLogGroupMapper implements io.reactivex.functions.Function {  public static final OperateLogGroupMapper INSTANCE=new OperateLogGroupMapper();public OperateLogGroupMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.failedItemsStream((WmOrderDetailV2TO.OperateLogGroup)t); }}
