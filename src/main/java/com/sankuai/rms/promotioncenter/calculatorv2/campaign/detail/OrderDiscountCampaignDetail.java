/*
 * Holds one whole-order discount candidate: the campaign rule plus one goods list, mainGoodsList,
 * that serves as both the condition goods and the discount goods. Every condition and discount
 * getter reads mainGoodsList, and both detail setters overwrite it, so whichever setter runs last
 * decides the content for both sides. clone replaces the shared references with copies, and the
 * display name and the member-only check are read from the campaign.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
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
public class OrderDiscountCampaignDetail extends AbstractCampaignDetail {

    /**
     * Returned by getCampaignRule. getDisplayName and ifOnlyCrmMemberUsable read through it
     * directly, so it must be set before either is called.
     */
    private OrderDiscountCampaign campaign;

    /**
     * 只适用于主商品为满足门槛的商品规则,即只有直接对应主商品的折扣活动，满减等
     */
    private List<GoodsDetailBean> mainGoodsList;

    public OrderDiscountCampaignDetail() {

    }

    /**
     * Fixed at 1 no matter how many goods mainGoodsList holds.
     */
    @Override
    public Integer getDiscountCount() {
        return 1;
    }


    /**
     * Recomputed from mainGoodsList on each call, so the condition and discount number lists
     * always come from the same goods.
     */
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
        return mainGoodsList;
    }


    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        this.mainGoodsList = goodsDetailBeanList;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }


    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        this.mainGoodsList = goodsDetailBeanList;
    }


    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }

    @Override
    public OrderDiscountCampaignDetail clone() throws CloneNotSupportedException {
        // super.clone copies fields by reference. A non-null campaign is replaced with
        // campaign.clone() and a null one stays null. mainGoodsList is replaced with the result of
        // CloneUtilsV2.cloneGoodsDetailBeanList.
        OrderDiscountCampaignDetail clone
                = (OrderDiscountCampaignDetail) super.clone();
        if (campaign != null) {
            clone.setCampaign(this.campaign.clone());
        }
        clone.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.mainGoodsList));
        return clone;
    }

    @Override
    public String getDisplayName() {
        return this.campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return this.campaign.ifOnlyCrmMemberUsable();
    }
}
