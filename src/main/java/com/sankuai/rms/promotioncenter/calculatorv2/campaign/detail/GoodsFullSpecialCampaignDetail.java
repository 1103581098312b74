/*
 * Holds a full-special (满特价) campaign rule, a threshold value and one mainGoodsList that serves as
 * both the condition goods and the discount goods. All condition and discount accessors read or
 * write that one field, so goods numbers and detail lists are the same for both roles. The
 * discount count is a constant 1, and the title and member-only checks go to the campaign. clone
 * puts a cloned campaign and a list from CloneUtilsV2 into the copy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>满特价</p>
 *
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GoodsFullSpecialCampaignDetail extends AbstractCampaignDetail {

    /**
     * 商品满特价活动规则
     */
    private GoodsFullSpecialCampaign campaign;
    /**
     * 优惠门槛
     */
    private Integer preferenceThreshold;
    /**
     * 主商品列表
     */
    private List<GoodsDetailBean> mainGoodsList;

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return this.mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        // Shares its field with setDiscountGoodsDetailList, so either setter replaces the goods
        // seen by both roles.
        this.mainGoodsList = goodsDetailBeanList;
    }

    @Override
    public Integer getDiscountCount() {
        // Constant 1; neither preferenceThreshold nor the list size affects it.
        return 1;
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        // Dereferences campaign without a check, so a detail built with the no-arg constructor and
        // never given a campaign throws NullPointerException here and in getDisplayName.
        return this.campaign.ifOnlyCrmMemberUsable();
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(this.mainGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        // Same source as getConditionGoodsNoList; both derive their numbers from mainGoodsList on
        // each call.
        return GoodsUtilV2.getGoodsNo(this.mainGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return this.mainGoodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> detailBeans) {
        this.mainGoodsList = detailBeans;
    }

    @Override
    public String getDisplayName() {
        return this.campaign.getTitle();
    }

    @Override
    public GoodsFullSpecialCampaignDetail clone() throws CloneNotSupportedException {
        GoodsFullSpecialCampaignDetail goodsFullSpecialCampDetail = (GoodsFullSpecialCampaignDetail) super.clone();

        // Only the campaign is null-guarded; the list below goes to CloneUtilsV2 even when it is
        // null, so null handling for the list is left to that helper.
        if(this.getCampaign() != null) {
            goodsFullSpecialCampDetail.setCampaign(this.getCampaign().clone());
        }

        goodsFullSpecialCampDetail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.getMainGoodsList()));
        return goodsFullSpecialCampDetail;
    }

}
