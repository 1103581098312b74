/*
 * Holds one matched nth-item special-price result: the campaign rule, the goods meeting its
 * condition, the goods priced specially, and the number of applications. The
 * AbstractCampaignDetail accessors map condition lists onto mainGoodsList, discount lists onto
 * discountGoodsList, and the rule onto campaign. Goods-number lists are computed through
 * GoodsUtilV2 whenever asked. Cloning re-clones the campaign and runs both lists through
 * CloneUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 货品第N件特价优惠计划明细信息
 */
@Getter
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class GoodsNthSpecialCampaignDetail extends AbstractCampaignDetail {

    /**
     * 优惠计划设置信息
     */
    @Setter
    private GoodsNthSpecialCampaign campaign;

    /**
     * 优惠计划命中的条件货品信息
     */
    @Setter
    private List<GoodsDetailBean> mainGoodsList;

    /**
     * 优惠计划命中的优惠货品信息
     */
    @Setter
    private List<GoodsDetailBean> discountGoodsList;

    /**
     * 优惠次数
     */
    @Setter
    private Integer discountCount;

    @Override
    public List<String> getConditionGoodsNoList() {
        // Derived on each call rather than stored, so it always matches the current mainGoodsList.
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(discountGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return discountGoodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> detailList) {
        // Swaps the reference held in discountGoodsList, which getDiscountGoodsNoList then reads
        // from.
        this.discountGoodsList = detailList;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> detailList) {
        this.mainGoodsList = detailList;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public GoodsNthSpecialCampaignDetail clone() throws CloneNotSupportedException {
        // Fields come over by reference from super.clone, hence the campaign and list fields are
        // overwritten below; the Integer discountCount is immutable and may be shared.
        GoodsNthSpecialCampaignDetail clone = (GoodsNthSpecialCampaignDetail) super.clone();
        // Skips cloning when no campaign is set, leaving the clone's campaign null.
        if (null != this.campaign) {
            clone.setCampaign(this.campaign.clone());
        }
        clone.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.mainGoodsList));
        clone.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.discountGoodsList));
        return clone;
    }

    @Override
    public String getDisplayName() {
        // No null guard here: campaign must be set before calling, or a NullPointerException is
        // thrown.
        return this.campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        // Answer comes straight from the campaign rule, which must be non-null.
        return this.campaign.ifOnlyCrmMemberUsable();
    }
}
