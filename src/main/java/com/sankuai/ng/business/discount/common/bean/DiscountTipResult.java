/*
 * Carries the result of a discount check: tip text, the discounts involved, how many are already
 * used, and whether ordering or changing the order may go ahead. It is a plain mutable holder with
 * a setter for every field.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

import java.util.List;

public class DiscountTipResult {
    /**
     * 优惠的提示语
     */
    String tips;

    /**
     * 促销列表
     */
    List<IDiscount> discountList;

    /**
     * 已使用的优惠数
     */
    int usedDiscountCount;

    /**
     * 校验结果:能否点单or改单
     */
    boolean canPickOrModify;

    /**
     * 优惠商品项的折扣总金额
     */
    @Deprecated
    long discountAmount;

    /**
     * Leaves tips and discountList null, the count 0 and canPickOrModify false.
     */
    public DiscountTipResult() {

    }

    /**
     * discountAmount is not taken here and stays 0 until setDiscountAmount is called.
     */
    public DiscountTipResult(String tips, List<IDiscount> discountList, int usedDiscountCount,
            boolean canPickOrModify) {
        this.tips = tips;
        this.discountList = discountList;
        this.usedDiscountCount = usedDiscountCount;
        this.canPickOrModify = canPickOrModify;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<IDiscount> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<IDiscount> discountList) {
        this.discountList = discountList;
    }

    public int getUsedDiscountCount() {
        return usedDiscountCount;
    }

    public void setUsedDiscountCount(int usedDiscountCount) {
        this.usedDiscountCount = usedDiscountCount;
    }

    public boolean isCanPickOrModify() {
        return canPickOrModify;
    }

    public void setCanPickOrModify(boolean canPickOrModify) {
        this.canPickOrModify = canPickOrModify;
    }

    @Deprecated
    public long getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Stores the value that the deprecated getter reads.
     */
    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }
}
