/*
 * Records one applied goods addition campaign: the campaign rule, the condition goods that
 * triggered it, the discounted goods and how many times it applied. The parent's generic condition
 * and discount accessors map onto mainGoodsList and discountGoodsList, and the goods-number lists
 * are derived from those lists on each call. Lombok's @Data generates getDiscountCount, which
 * fulfils the parent's abstract method.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 商品换购明细
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GoodsAdditionCampaignDetail extends AbstractCampaignDetail {
    /**
     * 商品换购活动
     */
    private GoodsAdditionCampaign campaign;
    /**
     * 条件商品详情列表
     */
    private List<GoodsDetailBean> mainGoodsList;
    /**
     * 优惠次数
     */
    private Integer discountCount;
    /**
     * 优惠商品
     */
    private List<GoodsDetailBean> discountGoodsList;

    /**
     * Computed from mainGoodsList on every call rather than stored, so it reflects any later
     * setConditionGoodsDetailList.
     */
    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(discountGoodsList);
    }

    /**
     * Alias for mainGoodsList, so generic code can read and replace the condition goods without
     * knowing this class.
     */
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }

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

    /**
     * Returned as the parent type so callers can treat every campaign detail alike.
     */
    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public GoodsAdditionCampaignDetail clone() throws CloneNotSupportedException {
        // super.clone() copies fields shallowly, so the campaign and both lists would still be
        // shared with the original until they are replaced below.
        final GoodsAdditionCampaignDetail cloneGoodsAdditionCampaignDetail = (GoodsAdditionCampaignDetail) super.clone();
        // A null campaign stays null in the copy instead of being cloned.
        if (campaign != null) {
            cloneGoodsAdditionCampaignDetail.setCampaign(campaign.clone());
        }
        // Both lists are replaced with the results of CloneUtilsV2, the same as in the sibling
        // detail classes.
        cloneGoodsAdditionCampaignDetail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(mainGoodsList));
        cloneGoodsAdditionCampaignDetail.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(discountGoodsList));
        return cloneGoodsAdditionCampaignDetail;
    }

    @Override
    public String getDisplayName() {
        // Reads campaign with no null check, so the campaign must be set before this is called,
        // whereas clone accepts a null campaign.
        return campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        // Delegates to the campaign rule, so the member-only flag is read from the campaign.
        return campaign.ifOnlyCrmMemberUsable();
    }
}
