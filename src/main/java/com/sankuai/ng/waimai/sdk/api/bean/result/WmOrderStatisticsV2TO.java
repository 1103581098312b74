/*
 * Pairs one statistics type with its count value.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmStatisticsTypeEnum;

/**
 * 外卖订单统计信息
 */
@Keep
public class WmOrderStatisticsV2TO {

    @Override
    public String toString() {
        return "WmOrderStatisticsV2TO(type=" + type + ", data=" + data + ")";
    }

    @FieldDoc(description = "统计类型")
    public WmStatisticsTypeEnum type;

    /**
     * This is a boxed Integer, so it can be null, and it then prints as null in toString.
     */
    @FieldDoc(description = "统计值")
    public Integer data;

}
