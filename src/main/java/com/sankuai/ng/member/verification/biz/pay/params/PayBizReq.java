/*
 * Bundles the input for preparing a pay: the order, the discounts already applied, the
 * pre-selected points, coupons and stored-value card status, and the lock and split flags; Lombok
 * generates the accessors.
 */
package com.sankuai.ng.member.verification.biz.pay.params;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.CouponItem;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;

import java.util.List;

import lombok.Data;

@Data
public class PayBizReq {
    private Order order;
    //已应用营销(限时折扣、会员价等)
    private List<VipDiscountItem> discountList;
    //已预选支付(积分)
    private List<VipPayItem> payList;
    //已预选支付积分支付规则
    private long pointsPayRuleId;
    //已预选支付券
    private List<CouponItem> couponList;
    //已预选支付储值卡卡状态
    private int cardStatus;
    //强制上锁
    private boolean isForceWithLock;

    private boolean onlyVerifyBalance;
    //是否需要切分商品
    private boolean hasSplitGoods;

    /**
     * Writes straight into the order rather than a field of its own, and does nothing while the
     * order is null, so set the order first.
     */
    public void setOrderVersion(int orderVersion) {
        if (null != order) {
            order.orderVersion = orderVersion;
        }
    }

    /**
     * Does the same as the generated setOrder.
     */
    public void assignOrder(Order order) {
        this.order = order;
    }
}
