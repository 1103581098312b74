/*
 * Ties an Nth-item discount campaign rule to two separate goods lists. mainGoodsList holds the
 * goods that meet the condition, and discountGoodsList holds the goods that receive the discount.
 * Unlike the single-list campaigns, the condition and discount accessors here read and write
 * different fields. getDiscountCount is not written here, so the Lombok getter for the
 * discountCount field supplies it, and it returns null until that field is set. clone puts a
 * cloned campaign into the copy and passes each list through CloneUtilsV2 on its own.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>第N份商品折扣</p>
 *
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GoodsNthDiscountCampaignDetail extends AbstractCampaignDetail {

    /**
     * 第N个商品折扣活动规则
     */
    private GoodsNthDiscountCampaign campaign;

    /**
     * 条件商品列表
     */
    private List<GoodsDetailBean> mainGoodsList;

    /**
     * 第N个商品折扣中设置的折扣商品(如购买第N份，打折N0)
     */
    private List<GoodsDetailBean> discountGoodsList;

    /**
     * 折扣商品份数
     */
    private Integer discountCount;

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(this.mainGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        // Numbers come from discountGoodsList, not mainGoodsList, so the condition and discount
        // number lists can differ.
        return GoodsUtilV2.getGoodsNo(this.discountGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return discountGoodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> detailBeans) {
        // Only the discount field changes; the condition goods stay as they were.
        this.discountGoodsList = detailBeans;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return this.mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> detailBeans) {
        // Only mainGoodsList changes; discountGoodsList is left untouched.
        this.mainGoodsList = detailBeans;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public GoodsNthDiscountCampaignDetail clone() throws CloneNotSupportedException {
        GoodsNthDiscountCampaignDetail nthDiscountCampaignDetail = (GoodsNthDiscountCampaignDetail) super.clone();

        // A null campaign is skipped to avoid calling clone on null.
        if(this.getCampaign() != null) {
            nthDiscountCampaignDetail.setCampaign(this.getCampaign().clone());
        }

        nthDiscountCampaignDetail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.getMainGoodsList()));
        // Each list goes to CloneUtilsV2 separately, so the copy holds a separate result for each
        // role instead of one shared list.
        nthDiscountCampaignDetail.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.getDiscountGoodsList()));

        return nthDiscountCampaignDetail;
    }

    @Override
    public String getDisplayName() {
        // There is no null check on campaign here or in ifOnlyCrmMemberUsable, so both throw
        // NullPointerException when it is unset.
        return this.campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return this.campaign.ifOnlyCrmMemberUsable();
    }
}
