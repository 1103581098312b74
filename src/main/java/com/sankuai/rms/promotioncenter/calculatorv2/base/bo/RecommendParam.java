/*
 * Carries the inputs of a campaign recommendation: the time at which campaigns are evaluated and
 * the recommendation modes to apply.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignRecommendMode;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RecommendParam {

    /**
     * 计算活动的时间
     */
    private Date checkTime;
    /**
     * 推荐的模式
     */
    private List<CampaignRecommendMode> campaignRecommendModeList;
}
