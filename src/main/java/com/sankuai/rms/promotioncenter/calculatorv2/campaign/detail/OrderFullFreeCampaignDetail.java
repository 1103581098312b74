/*
 * Holds one applied order-full-free campaign: its rule, the condition goods kept as full beans in
 * mainGoodsList, and the discounted goods kept only as goods numbers. Condition getters and
 * setters read and write mainGoodsList directly. Discount goods are converted both ways: setting
 * them keeps only their numbers, and reading them rebuilds fresh beans. clone copies the campaign
 * and both lists, so a copy can be changed without touching the source. The display name and
 * member-only check are passed to the campaign, which must be set first.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class OrderFullFreeCampaignDetail extends AbstractCampaignDetail {

    /**
     * Campaign rule returned by getCampaignRule. getDisplayName and ifOnlyCrmMemberUsable call it
     * without a null check.
     */
    private OrderFullFreeCampaign campaign;

    private Long preferenceThreshold;

    /**
     * 优惠次数
     */
    private Integer discountCount;

    /**
     * 本优惠作用范围的菜品
     */
    private List<String> discountGoodsNoList;

    /**
     * 参与此优惠的主体菜品列表
     */
    private List<GoodsDetailBean> mainGoodsList;

    public OrderFullFreeCampaignDetail() {
        super();
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsList) {
        this.mainGoodsList = conditionGoodsList;
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        // Builds one new bean per stored number, each with 1 as its second argument. For example,
        // ["A","A","B"] gives three beans, not two. Any quantity passed to
        // setDiscountGoodsDetailList is not kept. discountGoodsNoList must not be null here.
        List<GoodsDetailBean> discountGoodsDetailBeanList = new ArrayList<>(discountGoodsNoList.size());
        for (String discountGoodsNo : discountGoodsNoList) {
            discountGoodsDetailBeanList.add(new GoodsDetailBean(discountGoodsNo, 1));
        }
        return discountGoodsDetailBeanList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsList) {
        // Keeps only the goods numbers and drops the rest of each bean, so reading the list back
        // does not return the same beans.
        this.discountGoodsNoList = GoodsUtilV2.getGoodsNo(discountGoodsList);
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    @Override
    public OrderFullFreeCampaignDetail clone() throws CloneNotSupportedException {
        // super.clone makes a shallow copy. The lines below replace each shared reference, so
        // later edits to the copy's lists or campaign do not change this object.
        OrderFullFreeCampaignDetail detail = (OrderFullFreeCampaignDetail) super.clone();
        if (campaign != null) {
            detail.setCampaign(campaign.clone());
        }
        // A null or empty list becomes a new empty ArrayList. After this,
        // getDiscountGoodsDetailList on the copy can iterate it.
        if(CollectionUtils.isEmpty(discountGoodsNoList)){
            detail.setDiscountGoodsNoList(new ArrayList<>());
        }else{
            detail.setDiscountGoodsNoList(Lists.newArrayList(discountGoodsNoList));
        }
        detail.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(mainGoodsList));
        return detail;
    }

    @Override
    public String getDisplayName() {
        return campaign.getTitle();
    }

    @Override
    public boolean ifOnlyCrmMemberUsable() {
        return this.campaign.ifOnlyCrmMemberUsable();
    }
}
