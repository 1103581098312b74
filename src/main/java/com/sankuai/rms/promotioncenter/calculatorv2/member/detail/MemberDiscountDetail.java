/*
 * Member-price discount detail holding a discount value and one goods list. That list serves as
 * both the condition goods and the discount goods, so every condition or discount getter and
 * setter reads or writes the same field. Additional fees are not kept. Cloning copies the goods
 * list so the copy can be changed independently.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 会员商品打折：会员价
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MemberDiscountDetail extends AbstractMemberDetail {

    /**
     * 折扣值
     */
    private int discountValue;
    /**
     * 折扣商品详情
     */
    private List<GoodsDetailBean> discountGoodsList;

    /**
     * Always returns null, not an empty list.
     */
    @Override
    public List<AdditionalFeeDetailBean> getDiscountAdditionalFeeList() {
        return null;
    }

    /**
     * The argument is discarded, so a later get still returns null.
     */
    @Override
    public void setDiscountAdditionalFeeList(List<AdditionalFeeDetailBean> discountAdditionalFeeList) {
    }

    /**
     * Goods numbers are derived from the shared goods list on each call.
     */
    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(discountGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        // Returns the stored list itself, so changes made through it change this detail.
        return discountGoodsList;
    }

    /**
     * This also replaces the discount goods: after setConditionGoodsDetailList(listA),
     * getDiscountGoodsDetailList() returns listA.
     */
    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsDetailList) {
        this.discountGoodsList =  conditionGoodsDetailList;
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
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsDetailList) {
        this.discountGoodsList = discountGoodsDetailList;
    }

    /**
     * super.clone shares the list with the original, so it is swapped for a cloned list before
     * returning.
     */
    @Override
    public MemberDiscountDetail clone() throws CloneNotSupportedException {
        MemberDiscountDetail clone = (MemberDiscountDetail) super.clone();
        clone.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(discountGoodsList));
        return clone;
    }
}
