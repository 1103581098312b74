package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Maps one operate log item through LiteV2Mapper.reminded; the input must be an
 * OperateLogGroup.Item.
 */
class OperateLogItemMapper implements io.reactivex.functions.Function {  public static final OperateLogItemMapper INSTANCE=new OperateLogItemMapper();public OperateLogItemMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.reminded((WmOrderDetailV2TO.OperateLogGroup.Item)t); }}
