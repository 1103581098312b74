/*
 * Records one applied buy-free campaign: the campaign, the condition goods that qualified, the
 * gift goods given, and the number of times the discount applied. The parent's generic condition
 * and discount list accessors read and write mainGoodsList and discountGoodsList directly. The
 * goods-number lists are recomputed from those lists on each call, and clone replaces the campaign
 * and both lists after the shallow parent copy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 买赠活动明细
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GoodsBuyFreeCampaignDetail extends AbstractCampaignDetail {
    /**
     * 活动
     */
    private GoodsBuyFreeCampaign campaign;
    /**
     * 条件商品详情列表
     */
    private List<GoodsDetailBean> mainGoodsList;
    /**
     * 赠品明细
     */
    private List<GoodsDetailBean> discountGoodsList;
    /**
     * 优惠次数
     */
    private Integer discountCount;

    @Override
    public List<String> getConditionGoodsNoList() {
        // Derived from mainGoodsList on each call, so replacing the list through the setter
        // changes this result too.
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(discountGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }

    /**
     * Writes the same field as the Lombok setMainGoodsList, so the two setters are
     * interchangeable.
     */
    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailList) {
        this.mainGoodsList = goodsDetailList;
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return discountGoodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailList) {
        this.discountGoodsList = goodsDetailList;
    }

    @Override
    public Integer getDiscountCount() {
        return discountCount;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public GoodsBuyFreeCampaignDetail clone() throws CloneNotSupportedException {
        // After the shallow parent copy, the copy still shares the campaign and lists with this
        // object until the steps below run.
        final GoodsBuyFreeCampaignDetail cloneGoodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) super.clone();
        // A null campaign is left as is, and the list steps pass the current lists, null or not,
        // to CloneUtilsV2.
        if (campaign != null) {
            cloneGoodsBuyFreeCampaignDetail.setCampaign(campaign.clone());
        }
        cloneGoodsBuyFreeCampaignDetail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(mainGoodsList));
        cloneGoodsBuyFreeCampaignDetail.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(discountGoodsList));
        return cloneGoodsBuyFreeCampaignDetail;
    }

    @Override
    public String getDisplayName() {
        // campaign is dereferenced directly, so it must be non-null here even though clone accepts
        // null.
        return campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        // The member-only rule lives on the campaign, and this detail only forwards it.
        return campaign.ifOnlyCrmMemberUsable();
    }
}
