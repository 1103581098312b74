/*
 * Holds one applied order-full goods-reduce campaign. The condition goods (mainGoodsList) and the
 * discounted goods (discountGoodsList) are two separate lists of full beans. Unlike the full-free
 * detail, the discount setter and getter store and return the list itself, so per-goods data
 * passes through unchanged. Goods numbers for either list are derived on demand with GoodsUtilV2.
 * clone copies the campaign and clones the beans of both lists. The title and member-only check
 * come from the campaign.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 菜品优惠
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class OrderFullGoodsReduceCampaignDetail extends AbstractCampaignDetail {
    private OrderFullGoodsReduceCampaign campaign;
    private Long preferenceThreshold;
    /**
     * 优惠次数
     */
    private Integer discountCount;

    /**
     * 本优惠作用范围的菜品
     */
    private List<GoodsDetailBean> discountGoodsList;

    /**
     * 参与此优惠的主体菜品列表
     */
    private List<GoodsDetailBean> mainGoodsList;

    public OrderFullGoodsReduceCampaignDetail() {
        super();
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        // Passes the check to the campaign, which must be non-null or this call fails.
        return this.campaign.ifOnlyCrmMemberUsable();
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
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsDetailList) {
        this.mainGoodsList = conditionGoodsDetailList;
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        // Derived on each call from discountGoodsList. No separate list of numbers is stored, so
        // the result always matches the current beans.
        return GoodsUtilV2.getGoodsNo(discountGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return this.discountGoodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsDetailList) {
        // Stores the caller's list itself, not a copy. Later changes the caller makes to that list
        // show up in this detail.
        this.discountGoodsList = discountGoodsDetailList;
    }

    @Override
    public String getDisplayName() {
        return campaign.getTitle();
    }

    @Override
    public OrderFullGoodsReduceCampaignDetail clone() throws CloneNotSupportedException {
        // Starts from a shallow copy, then swaps in new instances for the campaign and both goods
        // lists.
        OrderFullGoodsReduceCampaignDetail detail = (OrderFullGoodsReduceCampaignDetail) super.clone();
        if (campaign != null) {
            detail.setCampaign(campaign.clone());
        }
        // Null or empty becomes a new empty list. Otherwise each bean is cloned, so a change to a
        // copied bean's data does not reach the source.
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            detail.setDiscountGoodsList(new ArrayList<>());
        } else {
            detail.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(discountGoodsList));
        }
        detail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(mainGoodsList));
        return detail;
    }
}
