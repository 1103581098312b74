package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * 外卖活动
 */
@Data
@TypeDoc(
        b = "外卖订单详情TO"
)
public class WaimaiCampaignTO {
    /**
     * 活动类型
     */
    @FieldDoc(d = "活动类型")
    public Integer type;

    /**
     * 减免费用
     */
    @FieldDoc(d = "减免费用")
    public Long reductionFee;

    /**
     * 活动名称
     */
    @FieldDoc(d = "活动名称")
    public String name;
}
