/*
 * Holds the options for one checkout call. CheckoutOperationImpl fills it and passes it to the
 * case that CheckoutFactory picks from orderId. QuickCheckoutParams extends it with payment
 * fields. The fields are package-private, so code in this package can write them without the
 * setters.
 */
package com.sankuai.ng.deal.checkout.sdk.bean;

import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;

public class CheckoutParams {
    String orderId;
    /**
     * 是否打印结算单
     */
    boolean isPrintCheckout;
    
    /**
     * 是否跳转
     */
    boolean needJump;
    
    /**
     * 结账、分批结账强制结账标志
     */
    int forceOperate;
    
    /**
     * 结账、分批结账清空座位标志
     */
    int toClearTable;
    
    /**
     * 允许超卖,枚举见 {@link AllowOversoldEnum#getCode()}
     */
    int allowOversold;

    /**
     * 会员卡券优惠
     */
    OrderVip mOrderVip;

    /**
     * Defaults are needJump true, NO_OVERSOLD and toClearTable 0. isPrintCheckout is false,
     * forceOperate is 0, and orderId and mOrderVip are null through Java defaults.
     */
    public CheckoutParams() {
        setNeedJump(true);
        setAllowOversold(AllowOversoldEnum.NO_OVERSOLD.getCode());
        setToClearTable(0);
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public boolean isPrintCheckout() {
        return isPrintCheckout;
    }
    
    public void setPrintCheckout(boolean printCheckout) {
        isPrintCheckout = printCheckout;
    }
    
    public boolean isNeedJump() {
        return needJump;
    }
    
    public void setNeedJump(boolean needJump) {
        this.needJump = needJump;
    }
    
    public int getForceOperate() {
        return forceOperate;
    }
    
    public void setForceOperate(int forceOperate) {
        this.forceOperate = forceOperate;
    }
    
    public int getToClearTable() {
        return toClearTable;
    }
    
    public void setToClearTable(int toClearTable) {
        this.toClearTable = toClearTable;
    }

    public int getAllowOversold() {
        return allowOversold;
    }

    public void setAllowOversold(int allowOversold) {
        this.allowOversold = allowOversold;
    }

    /**
     * No CheckoutOperationImpl builder sets this, so it is null unless the caller calls
     * setOrderVip.
     */
    public OrderVip getOrderVip() {
        return mOrderVip;
    }

    public void setOrderVip(OrderVip orderVip) {
        this.mOrderVip = orderVip;
    }
}
