/*
 * Holds one whole-order full-discount candidate: the campaign rule, a threshold, and one goods
 * list that serves as the condition goods, the discount goods and the affected goods at once.
 * Every related getter reads mainGoodsList, and both detail setters overwrite it, so the two sides
 * cannot hold different goods. clone replaces the campaign and the goods list with copies, while
 * the discount count is fixed at 1.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 折扣活动侯选详情类
 * 该类是基于整单的，不需要考虑折扣商品，而是直接关联主商品列表
 */
@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderFullDiscountCampaignDetail extends AbstractCampaignDetail {

    private OrderFullDiscountCampaign campaign;

    /**
     * Copied by reference in clone, which is harmless because Long is immutable.
     */
    private Long preferenceThreshold;

    /**
     * 只适用于主商品为满足门槛的商品规则,即只有直接对应主商品的折扣活动，满减等
     */
    private List<GoodsDetailBean> mainGoodsList;

    public OrderFullDiscountCampaignDetail() {

    }


    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return this.mainGoodsList;
    }


    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        this.mainGoodsList = goodsDetailBeanList;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }

    /**
     * Returns the condition goods numbers. These match getDiscountGoodsNoList because both are
     * derived from mainGoodsList.
     */
    @Override
    public List<String> getDiscountAffectGoodsNoList() {
        return getConditionGoodsNoList();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return this.mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        this.mainGoodsList = goodsDetailBeanList;
    }

    /**
     * After the by-reference super.clone, a non-null campaign is replaced with campaign.clone()
     * and mainGoodsList is replaced with the result of CloneUtilsV2.cloneGoodsDetailBeanList.
     * preferenceThreshold stays shared.
     */
    @Override
    public OrderFullDiscountCampaignDetail clone() throws CloneNotSupportedException {
        OrderFullDiscountCampaignDetail clone
                = (OrderFullDiscountCampaignDetail) super.clone();
        if (campaign != null) {
            clone.setCampaign(this.campaign.clone());
        }
        clone.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.mainGoodsList));
        return clone;
    }

    @Override
    public Integer getDiscountCount() {
        return 1;
    }

    /**
     * This method and ifOnlyCrmMemberUsable both read through campaign with no null check, so
     * campaign must be set before either is called.
     */
    @Override
    public String getDisplayName() {
        return this.campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return this.campaign.ifOnlyCrmMemberUsable();
    }
}
