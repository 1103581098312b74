/*
 * Carries parent limit rules, a child rule and the goods awaiting matching, with a check that the
 * required inputs are present.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.List;

@Data
public class MatchGoodsParam {

    /**
     * 父限制规则
     */
    private List<CampaignGoodsLimit> parentGoodsLimits;

    /**
     * 子限制规则
     */
    private CampaignGoodsLimit childGoodsLimit;

    /**
     * 待匹配商品
     */
    private List<GoodsInfo> waitMatchedGoods;

    /**
     * Only the parent rules and the goods must be non-empty; a null child rule still passes.
     */
    public boolean validParam() {
        if (CollectionUtils.isEmpty(parentGoodsLimits)) {
            return false;
        }
        if (CollectionUtils.isEmpty(waitMatchedGoods)) {
            return false;
        }
        return true;
    }
}
