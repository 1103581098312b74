/*
 * Carries the refund state for an order screen: whether this is new charge-back data, the full and
 * partial charge-back view objects, the refund order list and a lock flag. isEditable combines the
 * lock flag and the new-data flag.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;

import java.util.List;

/**
 * 退款上下文
 */

public class RefundContext {
    /**
     * 是否新补偿单数据
     */
    private boolean newChargeBack;
    private OrderChargeBackVO chargeBackVO;
    private OrderChargePartBackVO partBackVO;
    /**
     * 退款单列表
     */
    private List<RefundOrderBase> refundOrders;

    /**
     * 订单是否锁定
     */
    private boolean locked;

    public boolean isNewChargeBack() {
        return newChargeBack;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * 订单界面是否可编辑：未锁定且不是新补偿单
     */
    public boolean isEditable() {
        // Example: unlocked but new charge-back data gives false; only a context that is unlocked
        // and not new gives true.
        return !locked && !isNewChargeBack();
    }

    public OrderChargeBackVO getChargeBackVO() {
        return chargeBackVO;
    }

    public void setChargeBackVO(OrderChargeBackVO chargeBackVO) {
        this.chargeBackVO = chargeBackVO;
    }

    public OrderChargePartBackVO getPartBackVO() {
        return partBackVO;
    }

    public void setPartBackVO(OrderChargePartBackVO partBackVO) {
        this.partBackVO = partBackVO;
    }

    public void setNewChargeBack(boolean newChargeBack) {
        this.newChargeBack = newChargeBack;
    }

    public List<RefundOrderBase> getRefundOrders() {
        return refundOrders;
    }

    public void setRefundOrders(List<RefundOrderBase> refundOrders) {
        this.refundOrders = refundOrders;
    }

}
