/*
 * Display model for one campaign equity, holding the outcome of CampaignCalculator's pre-check and
 * trial apply. It holds either a matched ICampaign or, when nothing matched, only the store
 * campaign rule. From those fields it derives the match flag, the title, the saving text and the
 * unusable reason, and a failed pre-check takes precedence over everything else.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public class CampaignEquity implements CalculateResultView {

    private static final String TAG = "CampaignEquity";

    private String amountDesc;
    private boolean isApplyConflict = false;
    private String conflictReason;
    // 是否前置满足条件
    private boolean isPreCheckUsable = true;
    // 不满足条件的原因
    private String preCheckUnusableMsg;

    private StoreCampaignTO storeCampaign;

    @Nullable
    private ICampaign campaign;

    @Override
    public String toString() {
        return "CampaignEquity(amountDesc=" + amountDesc +
                ", isApplyConflict=" + isApplyConflict +
                ", conflictReason=" + conflictReason +
                ", isPreCheckUsable=" + isPreCheckUsable +
                ", preCheckUnusableMsg=" + preCheckUnusableMsg +
                ", storeCampaignTO=" + storeCampaign +
                ", iCampaign=" + getCampaign() +
                ")";
    }

    /**
     * campaign is null for entries built from campaign rules that did not match, and the derived
     * values below check for that before using it.
     */
    protected CampaignEquity(ICampaign iCampaign) {
        this.campaign = iCampaign;
    }

    public void setStoreCampaign(StoreCampaignTO storeCampaign) {
        this.storeCampaign = storeCampaign;
    }

    public void setPreCheckUsable(boolean preCheckUsable) {
        isPreCheckUsable = preCheckUsable;
    }

    public void setPreCheckUnusableMsg(String preCheckUnusableMsg) {
        this.preCheckUnusableMsg = preCheckUnusableMsg;
    }

    public void setApplyConflict(boolean applyConflict) {
        isApplyConflict = applyConflict;
    }

    public void setConflictReason(String conflictReason) {
        this.conflictReason = conflictReason;
    }

    public void setAmountDesc(String amountDesc) {
        this.amountDesc = amountDesc;
    }

    public ICampaign getCampaign() {
        return campaign;
    }

    @Override
    public boolean isMatched() {
        if (!isPreCheckUsable) {
            return isPreCheckUsable;
        }
        if (campaign != null && campaign.getState().equals(DiscountUseStateEnum.UNAVAILABLE)) {
            return false;
        }
        return !isApplyConflict;
    }

    @Override
    public boolean isAvailable() {
        // True only when the campaign is already applied to the order.
        return campaign != null && campaign.getState().equals(DiscountUseStateEnum.USED);
    }

    @Override
    public String getCode() {
        // The title comes from the campaign, else from the store rule, else it is empty.
        return campaign != null ? campaign.getCampaign().getTitle() : storeCampaign != null ? storeCampaign.title : "";
    }

    @Override
    public String getMessage() {
        // Discount-type campaigns show amountDesc, which is null after a conflicting trial apply
        // or for a state other than UNUSED or USED. Other types ask the discount module for a
        // description, and get empty text when the module is missing.
        if (campaign == null) {
            LogHelper.error(TAG, "getDiscountDec() ", storeCampaign);
            return "优惠不可用";
        }
        if (CampaignCalculator.isCampaignDiscountType(campaign.getCampaignType().getValue())) {
            return amountDesc;
        }
        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        if (service == null) {
            LogHelper.error(TAG, "getDiscountDec: service == null");
            return "";
        }
        return service.describeCampaign(campaign);
    }

    @Override
    public String getName4() {
        // Reasons are checked in this order: pre-check message, fixed text without a campaign,
        // conflict reason for an unused conflicting campaign, then the campaign's disable reasons.
        // Those reasons are joined with no separator, so "a" and "b" give "ab".
        if (!isPreCheckUsable) {
            return preCheckUnusableMsg;
        }

        if (campaign == null) {
            LogHelper.error(TAG, "getUnusableReason: iCampaign == null ", storeCampaign);
            return "优惠不可用";
        }
        if (campaign.getState().equals(DiscountUseStateEnum.UNUSED)
                && isApplyConflict) {
            return conflictReason;
        }

        if (CollectionUtils.isEmpty(campaign.getDisableReason())) {
            return "不可用原因为空";
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String s : campaign.getDisableReason()) {
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }
}
