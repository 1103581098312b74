/*
 * Holds one order-level multi-discount campaign together with a single goods list that serves as
 * both the condition goods and the discount goods. Every condition or discount getter reads
 * mainGoodsList, and both setters write it, so setting one side replaces the other too. Goods
 * numbers are worked out from that list through GoodsUtilV2 on each call rather than stored. clone
 * gives the copy the campaign's own clone and a list built by CloneUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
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
public class OrderMultiDiscountCampaignDetail extends AbstractCampaignDetail {
    /**
     * The campaign rule object; getDisplayName and ifOnlyCrmMemberUsable dereference it directly,
     * so it must be set before either is called.
     */
    private OrderMultiDiscountCampaign campaign;

    /**
     * One list plays both the condition and the discount role, so condition and discount goods
     * numbers are always equal.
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
     * Writes the shared list, so the condition goods change as well.
     */
    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsList) {
        this.mainGoodsList = goodsList;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }

    /**
     * Writes the same field as setDiscountGoodsDetailList.
     */
    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsList) {
        this.mainGoodsList = goodsList;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public OrderMultiDiscountCampaignDetail clone() throws CloneNotSupportedException {
        OrderMultiDiscountCampaignDetail clone = (OrderMultiDiscountCampaignDetail) super.clone();
        // A null campaign stays null in the copy.
        if (this.campaign != null) {
            clone.setCampaign(this.campaign.clone());
        }
        // The copy gets a list built by CloneUtilsV2 in place of the reference taken over from
        // super.clone.
        clone.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.mainGoodsList));
        return clone;
    }

    @Override
    public Integer getDiscountCount() {
        // Fixed at one, whatever the size of mainGoodsList.
        return 1;
    }

    @Override
    public String getDisplayName() {
        return campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return campaign.ifOnlyCrmMemberUsable();
    }
}
