/*
 * Pairs a goods discount campaign rule with one goods list, mainGoodsList, that plays both the
 * condition role and the discount role. Every condition and discount getter and setter reads or
 * writes that same field, so both roles always report the same goods, and a set through either
 * role replaces both. Title and member-only checks are passed to the campaign. clone gives the
 * copy a cloned campaign and a list built by CloneUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>商品折扣活动</p>
 *
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GoodsDiscountCampaignDetail extends AbstractCampaignDetail {

    /**
     * 商品折扣活动规则
     */
    private GoodsDiscountCampaign campaign;

    /**
     * 消费商品列表 和 打折商品列表 为同一个商品列表
     */
    private List<GoodsDetailBean> mainGoodsList;

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(this.mainGoodsList);
    }

    /**
     * Reads the same list as getConditionGoodsNoList, because this campaign discounts exactly the
     * goods that qualify for it.
     */
    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(this.mainGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return mainGoodsList;
    }

    /**
     * Overwrites the shared field, so getConditionGoodsDetailList afterwards returns this same
     * list too.
     */
    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> detailBeans) {
        this.mainGoodsList = detailBeans;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return this.mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> detailBeans) {
        this.mainGoodsList = detailBeans;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public GoodsDiscountCampaignDetail clone() throws CloneNotSupportedException {
        GoodsDiscountCampaignDetail discountCampaignDetail = (GoodsDiscountCampaignDetail) super.clone();
        // A null campaign is skipped rather than cloned, so copying an unconfigured detail does
        // not call clone on null.
        if (this.campaign != null) {
            discountCampaignDetail.setCampaign(this.campaign.clone());
        }
        discountCampaignDetail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.mainGoodsList));
        return discountCampaignDetail;
    }

    @Override
    public Integer getDiscountCount() {
        // Fixed at 1 whatever the list size; it is not derived from the goods.
        return 1;
    }

    @Override
    public String getDisplayName() {
        // Unlike clone, there is no null check here: a detail with no campaign throws
        // NullPointerException here and in ifOnlyCrmMemberUsable.
        return this.campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return this.campaign.ifOnlyCrmMemberUsable();
    }
}
