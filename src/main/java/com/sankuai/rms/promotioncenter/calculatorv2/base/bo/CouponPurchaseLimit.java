/*
 * Extends the base purchase limit with two values: a cap on how many coupons of one template may
 * stack on an order, and a remaining daily issue count. For the current order it reports the daily
 * quota unchanged. It also reports the stacking room left after subtracting coupons of that
 * template already among the order's discount details.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.List;

/**
 * @ClassName CouponPurchaseLimit
 * @Description 代金券购买限制
 **/

@Data
public class CouponPurchaseLimit extends AbstractPurchaseLimit implements Cloneable {

    /**
     * Returned by getSerializeName; it is an instance field, so clone copies it along with the
     * other fields.
     */
    private String serializeName = "CouponPurchaseLimit";

    /**
     * 叠加上限
     */
    private int overlayNum;

    /**
     * 每日发放剩余次数
     */
    private int remainingDailyQuota;

    public CouponPurchaseLimit() {
    }

    @Override
    public String getSerializeName() {
        return serializeName;
    }

    public int getOverlayNum() {
        return overlayNum;
    }

    public int getRemainingDailyQuota() {
        return remainingDailyQuota;
    }

    @Override
    public boolean checkIfPurchaseLimitSet() {
        // A positive stacking cap on its own counts as a limit being set, even when the base class
        // reports none.
        return super.checkIfPurchaseLimitSet() || overlayNum > 0;
    }

    @Override
    public PurchaseLimitCalResult calPurchaseLimitForCurrentOrder(OrderInfo orderInfo, long currentSkuId) {
        CouponPurchaseLimitCalResult calResult = new CouponPurchaseLimitCalResult();
        calResult.setRemainingDailyQuota(remainingDailyQuota);
        // The sku id argument is passed on as the coupon template id to count against.
        int remainOverlayNum = getAvailableOverlayLimit(currentSkuId, orderInfo.getDiscountDetails());
        calResult.setRemainOverlayNum(remainOverlayNum);
        return calResult;
    }

    @Override
    public CouponPurchaseLimit clone() throws CloneNotSupportedException {
        return (CouponPurchaseLimit) super.clone();
    }

    /**
     * 获取当前剩余可发放枚数
     */
    private int getAvailableOverlayLimit(long currentTemplateId, List<AbstractDiscountDetail> discountDetailList) {
        // With no discount details on the order, the full cap is available.
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return this.overlayNum;
        }
        int alreadyAppliedNum = OrderUtilV2.countCouponByTemplateNew(discountDetailList, currentTemplateId);
        // Clamps at zero: with a cap of 2 and 3 already applied, 0 is returned instead of -1; with
        // 1 applied, 2 - 1 = 1.
        if (alreadyAppliedNum > this.overlayNum) {
            return 0;
        }
        return this.overlayNum - alreadyAppliedNum;
    }
}
