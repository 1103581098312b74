package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 外卖的统计请求体
 *
 */
@Keep
@Getter
@Setter
@ToString
@EqualsAndHashCode
@TypeDoc(description = "外卖的统计请求体")
public class WmOrderBatchStatisticsV2Param {

    /**
     * 统计条件。key = 索引号；value = 查询条件
     */
    @FieldDoc(description = "统计条件。key = 索引号；value = 查询条件")
    public Map<Long, WmOrderQueryCriteriaV2Param> searchList;
}
