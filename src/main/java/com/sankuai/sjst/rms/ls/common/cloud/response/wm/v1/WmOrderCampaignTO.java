package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 外卖订单详情TO
 *
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@TypeDoc(
        description = "外卖订单详情TO"
)
public class WmOrderCampaignTO {

    /**
     * 活动类型
     */
    @FieldDoc(description = "活动类型")
    public Integer type;
    /**
     * 减免费用
     */
    @FieldDoc(description = "减免费用")
    public Long reductionFee;
    /**
     * 活动名称
     */
    @FieldDoc(description = "活动名称")
    public String name;
}
