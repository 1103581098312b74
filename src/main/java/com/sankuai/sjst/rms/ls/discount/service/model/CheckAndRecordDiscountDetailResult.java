/*
 * Holds the outcome of checking and recording an order's discounts: a success flag, plus failure
 * details and used-limit records that the two add methods gather into lists created on first use.
 */
package com.sankuai.sjst.rms.ls.discount.service.model;

import com.sankuai.sjst.rms.ls.discount.model.DiscountLimitUsed;
import com.sankuai.sjst.rms.ls.discount.util.Validator;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class CheckAndRecordDiscountDetailResult {

    /**
     * 营销校验结果
     */
    private boolean checkSuccess;

    /**
     * 如果校验失败,失败详细信息
     */
    private List<CampaignLimitCheckFail> campaignLimitCheckFails;

    private List<DiscountLimitUsed> discountLimitUseds;

    public CheckAndRecordDiscountDetailResult(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    /**
     * Appends every given failure to the list, creating it first if absent; passing null makes
     * addAll throw, while an empty list still leaves an empty list in place.
     */
    public void addCampaignLimitCheckFailDetailList(List<CampaignLimitCheckFail> campaignLimitCheckFailDetailList) {
        if (Validator.isNull(this.campaignLimitCheckFails)) {
            this.campaignLimitCheckFails = new ArrayList<>();
        }
        this.campaignLimitCheckFails.addAll(campaignLimitCheckFailDetailList);
    }

    /**
     * Null records are ignored, so the list is only created once a non-null record arrives.
     */
    public void addDiscountLimitUsedList(DiscountLimitUsed discountLimitUsed) {
        if (Validator.nonNull(discountLimitUsed)) {
            if (Validator.isNull(this.discountLimitUseds)) {
                this.discountLimitUseds = new ArrayList<>();
            }
            this.discountLimitUseds.add(discountLimitUsed);
        }
    }
}
