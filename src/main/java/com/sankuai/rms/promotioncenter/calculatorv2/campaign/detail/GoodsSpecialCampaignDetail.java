/*
 * Holds the matched result of a single-list special-price campaign, where one mainGoodsList serves
 * as both the condition goods and the discount goods. Both setters write that same field, so
 * setting either view replaces the other as well. clone copies the campaign and the goods list so
 * that the copy can be changed separately from the original.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsSpecialCampaignDetail extends AbstractCampaignDetail {

    private GoodsSpecialCampaign campaign;


    /**
     * The one list behind both the condition and discount views.
     */
    private List<GoodsDetailBean> mainGoodsList;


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

    /**
     * Overwrites the shared field, which also changes what getConditionGoodsDetailList returns.
     */
    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> mainGoodsList) {
        this.mainGoodsList = mainGoodsList;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> mainGoodsList) {
        this.mainGoodsList = mainGoodsList;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * super.clone copies fields shallowly, then the campaign (when non-null) and the goods list
     * are replaced by copies from campaign.clone and CloneUtilsV2.cloneGoodsDetailBeanList.
     */
    @Override
    public GoodsSpecialCampaignDetail clone() throws CloneNotSupportedException {
        GoodsSpecialCampaignDetail other = (GoodsSpecialCampaignDetail) super.clone();
        if (campaign != null) {
            other.setCampaign(campaign.clone());
        }
        other.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(mainGoodsList));
        return other;
    }

    /**
     * Fixed at one for this detail.
     */
    @Override
    public Integer getDiscountCount() {
        return 1;
    }

    /**
     * Requires campaign to be set, since both the title and the CRM-only flag come from it.
     */
    @Override
    public String getDisplayName() {
        return campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return campaign.ifOnlyCrmMemberUsable();
    }

}
