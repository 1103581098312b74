/*
 * Carries a campaign id with a list of goods codes as an extra limit, and can be cloned so the
 * copy's list is edited separately.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动额外限制信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CampaignExtraLimitInfo implements Cloneable {

    /**
     * 活动ID
     */
    public Long campaignId;

    /**
     * 指定商品编码列表
     */
    public List<String> specifyGoodsNoList;

    /**
     * The list is copied only when it has entries. A null list stays null, and an empty list is
     * shared by reference with the clone.
     */
    @Override
    public CampaignExtraLimitInfo clone() throws CloneNotSupportedException {
        CampaignExtraLimitInfo extraLimitInfo = (CampaignExtraLimitInfo) super.clone();
        if (CollectionUtils.isNotEmpty(this.specifyGoodsNoList)) {
            extraLimitInfo.setSpecifyGoodsNoList(new ArrayList<>(this.specifyGoodsNoList));
        }
        return extraLimitInfo;
    }

}
