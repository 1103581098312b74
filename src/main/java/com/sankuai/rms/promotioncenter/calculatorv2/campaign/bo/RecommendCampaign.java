/*
 * Pairs a campaign with the goods that meet its threshold condition and a threshold gap, as a
 * plain Lombok value whose equality covers all three fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class RecommendCampaign {
    /**
     * 营销活动
     */
    private AbstractCampaign campaign;

    /**
     * 营销活动满减条件商品（表明这些满减商品，只要再加一个，就可以参与营销活动）
     */
    private List<GoodsInfo> conditionGoods;

    /**
     * 门槛值，浮动值
     */
    private int thresholdGap;

}
