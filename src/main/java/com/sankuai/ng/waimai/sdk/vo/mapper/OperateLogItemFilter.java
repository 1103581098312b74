package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

/**
 * Keeps only the operate log items that LiteV2Mapper.isRemindOperation accepts; other input
 * types fail the cast.
 */
class OperateLogItemFilter implements io.reactivex.functions.Predicate {  public static final OperateLogItemFilter INSTANCE=new OperateLogItemFilter();public OperateLogItemFilter(){ }  @Override public final boolean test(java.lang.Object t) throws Exception { return LiteV2Mapper.isRemindOperation((WmOrderDetailV2TO.OperateLogGroup.Item)t); }}
