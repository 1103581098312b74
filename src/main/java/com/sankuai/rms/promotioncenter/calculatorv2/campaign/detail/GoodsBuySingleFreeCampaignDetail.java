/*
 * Records one applied GoodsBuySingleFreeCampaign: the campaign, the condition goods, the free
 * goods and the discount count. Unlike its siblings, it keeps the condition goods in
 * conditionGoodsList, and the parent's generic condition accessors map onto that field. The
 * goods-number lists are computed from the stored lists on every call. Lombok's @Data supplies
 * getDiscountCount for the parent's abstract method, and clone replaces the campaign and both
 * lists after the shallow parent copy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GoodsBuySingleFreeCampaignDetail extends AbstractCampaignDetail {
    /**
     * 活动
     */
    private GoodsBuySingleFreeCampaign campaign;
    /**
     * 条件商品详情列表
     */
    private List<GoodsDetailBean> conditionGoodsList;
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
        // Recomputed from conditionGoodsList each time, so it always matches the current list.
        return GoodsUtilV2.getGoodsNo(conditionGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(discountGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return discountGoodsList;
    }

    /**
     * The parameter shadows the field of the same name, which makes the this. prefix necessary;
     * without it the assignment would only change the parameter.
     */
    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsList) {
        this.discountGoodsList = discountGoodsList;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return conditionGoodsList;
    }

    /**
     * The same shadowing applies here, and this writes the field that the Lombok
     * setConditionGoodsList also writes.
     */
    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsList) {
        this.conditionGoodsList = conditionGoodsList;
    }

    /**
     * Exposes the campaign under the parent type, which lets generic code work with every kind of
     * campaign detail.
     */
    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public GoodsBuySingleFreeCampaignDetail clone() throws CloneNotSupportedException {
        // super.clone() gives a field-by-field copy, so without the replacements below the copy
        // would share the campaign and both lists with the original.
        final GoodsBuySingleFreeCampaignDetail cloneGoodsBuySingleFreeCampaignDetail = (GoodsBuySingleFreeCampaignDetail) super.clone();
        if (campaign != null) {
            // Runs only for a non-null campaign, and a null one stays null in the copy.
            cloneGoodsBuySingleFreeCampaignDetail.setCampaign(campaign.clone());
        }
        // The field names here differ from the siblings, so this class calls
        // setConditionGoodsList, not setMainGoodsList.
        cloneGoodsBuySingleFreeCampaignDetail.setConditionGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(conditionGoodsList));
        cloneGoodsBuySingleFreeCampaignDetail.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(discountGoodsList));
        return cloneGoodsBuySingleFreeCampaignDetail;
    }

    @Override
    public String getDisplayName() {
        // There is no null guard, so the campaign must be set before the display name is
        // requested.
        return campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        // Forwards to the campaign, so the flag follows whichever campaign is currently set.
        return campaign.ifOnlyCrmMemberUsable();
    }
}
