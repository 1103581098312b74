/*
 * Holds one applied order-full-reduce campaign. A single mainGoodsList serves as both the
 * condition goods and the discounted goods. Every condition or discount getter reads that one
 * list, and every setter replaces it. So setting the discount list also changes the condition
 * list, and the reverse. Goods numbers come from GoodsUtilV2 on demand. clone copies the campaign
 * and the goods beans. The title and member-only check come from the campaign.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @Description 满减活动
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class OrderFullReduceCampaignDetail extends AbstractCampaignDetail {

    private OrderFullReduceCampaign campaign;

    private Long preferenceThreshold;

    /**
     * 优惠次数
     */
    private Integer discountCount;

    /**
     * 参与此优惠的主体菜品列表
     */
    private List<GoodsDetailBean> mainGoodsList;

    public OrderFullReduceCampaignDetail() {
        super();
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        // Returns the same numbers as getConditionGoodsNoList, because discount and condition
        // goods are the same list here.
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return mainGoodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsList) {
        // Replaces the condition goods as well. A later getConditionGoodsDetailList returns this
        // same list.
        this.mainGoodsList = discountGoodsList;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }

    @Override
    public List<String> getDiscountAffectGoodsNoList() {
        // The goods affected by the discount are reported as the condition goods.
        return getConditionGoodsNoList();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> mainGoodsList) {
        // Shares its field with setDiscountGoodsDetailList. Whichever of the two is called last
        // decides both lists.
        this.mainGoodsList = mainGoodsList;
    }

    @Override
    public OrderFullReduceCampaignDetail clone() throws CloneNotSupportedException {
        // After the shallow copy, the campaign and mainGoodsList are replaced with copies. That
        // one list backs both the condition and discount views, so the copy needs no other list.
        OrderFullReduceCampaignDetail detail = (OrderFullReduceCampaignDetail) super.clone();
        if(this.campaign != null){
            detail.setCampaign(this.campaign.clone());
        }
        detail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(mainGoodsList));
        return detail;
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
