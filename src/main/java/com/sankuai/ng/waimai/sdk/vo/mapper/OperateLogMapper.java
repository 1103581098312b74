package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Maps a whole operate log group through LiteV2Mapper.successItems; input must be
 * OperateLogGroup.
 */
class OperateLogMapper implements io.reactivex.functions.Function {  public static final OperateLogMapper INSTANCE=new OperateLogMapper();public OperateLogMapper(){ }  @Override public final Object apply(java.lang.Object t) throws Exception { return LiteV2Mapper.successItems((WmOrderDetailV2TO.OperateLogGroup)t); }}
