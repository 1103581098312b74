/*
 * Holds one whole-order full-addition candidate: the campaign rule, a threshold, a discount count
 * and an additional price, plus two separate goods sets. Condition goods are kept as
 * GoodsDetailBean entries in mainGoodsList. Discount goods are kept only as goods numbers in
 * discountGoodsNoList, so beans passed in for discounts are reduced to numbers and rebuilt when
 * read. clone copies the campaign and both lists; the Long and Integer fields stay shared, which
 * is harmless because those types are immutable.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderFullAdditionCampaignDetail extends AbstractCampaignDetail {

    private OrderFullAdditionCampaign campaign;

    private Long preferenceThreshold;

    /**
     * Served by the Lombok getter, unlike the order discount and full-discount details, whose
     * getDiscountCount always returns 1.
     */
    private Integer discountCount;


    private Long additionalPrice;


    /**
     * 折扣商品
     */
    private List<String> discountGoodsNoList;

    /**
     * 只适用于主商品为满足门槛的商品规则,即只有直接对应主商品的满减活动
     */
    private List<GoodsDetailBean> mainGoodsList;

    public OrderFullAdditionCampaignDetail() {

    }

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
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
     * Builds a fresh list on each call, with one new bean per stored goods number and 1 passed as
     * the second constructor argument. For example, numbers [A, B] give two new beans. Changes to
     * the returned list do not reach discountGoodsNoList, and discountGoodsNoList must be non-null
     * here.
     */
    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        List<GoodsDetailBean> discountGoodsDetailBeanList = new ArrayList<>(discountGoodsNoList.size());
        for (String discountGoodsNo : discountGoodsNoList) {
            discountGoodsDetailBeanList.add(new GoodsDetailBean(discountGoodsNo, 1));
        }
        return discountGoodsDetailBeanList;
    }

    /**
     * Keeps only the goods numbers of the given beans. Everything else on them is dropped, so a
     * later getDiscountGoodsDetailList returns new beans, not these objects.
     */
    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        this.discountGoodsNoList = GoodsUtilV2.getGoodsNo(goodsDetailBeanList);
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }

    @Override
    public OrderFullAdditionCampaignDetail clone() throws CloneNotSupportedException {
        OrderFullAdditionCampaignDetail clone
                = (OrderFullAdditionCampaignDetail) super.clone();
        if (campaign != null) {
            clone.setCampaign(this.campaign.clone());
        }
        // Gives the clone its own mutable list. It gets an empty ArrayList when there is nothing
        // to copy and a copy otherwise, so adding to or removing from either object's list leaves
        // the other unchanged.
        if (CollectionUtils.isEmpty(discountGoodsNoList)) {
            clone.setDiscountGoodsNoList(new ArrayList<>());
        } else {
            clone.setDiscountGoodsNoList(Lists.newArrayList(discountGoodsNoList));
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
