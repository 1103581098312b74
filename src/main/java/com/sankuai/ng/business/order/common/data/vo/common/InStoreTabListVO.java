/*
 * Holds one row of the in-store order list. Guest count, total, checkout method and cashier are
 * kept as strings, together with transfer-table and member flags and an OrderExtraInfo. A row may
 * refer to another row as its main order. Most accessors read and write fields inherited from
 * OrderListVO, and setInfoVo returns the row so that calls can be chained.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class InStoreTabListVO extends OrderListVO {
    /**
     * Count and total are strings, so no numeric parsing or arithmetic happens in this class.
     */
    private String customCount;
    private String totalPay;
    private String checkoutMethod;
    private String cashier;
    private OrderExtraInfo infoVo;
    /**
     * Another row of this same type; getMainOrder narrows the return type it overrides to
     * InStoreTabListVO, so callers get this subclass without a cast.
     */
    private InStoreTabListVO mainOrder;
    private boolean hasTransferTable;
    private boolean vipOrder;


    public OrderExtraInfo getInfoVo() {
        return infoVo;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained, e.g. new
     * InStoreTabListVO().setInfoVo(info).
     */
    public InStoreTabListVO setInfoVo(OrderExtraInfo infoVo) {
        this.infoVo = infoVo;
        return this;
    }

    /**
     * Reads the inherited type field; getType, setTimeType and getMainOrder override declarations
     * in OrderListVO, while the other accessors are added here for its inherited fields.
     */
    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }


    public OrderTimeTypeEnum getTimeType() {
        return timeType;
    }

    @Override
    public void setTimeType(OrderTimeTypeEnum timeType) {
        this.timeType = timeType;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public boolean isPayException() {
        return isPayException;
    }

    public void setPayException(boolean payException) {
        isPayException = payException;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public boolean isHasTransferTable() {
        return hasTransferTable;
    }

    public void setHasTransferTable(boolean hasTransferTable) {
        this.hasTransferTable = hasTransferTable;
    }

    @Override
    public InStoreTabListVO getMainOrder() {
        return mainOrder;
    }

    public void setMainOrder(InStoreTabListVO mainOrder) {
        this.mainOrder = mainOrder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCustomCount() {
        return customCount;
    }

    public void setCustomCount(String customCount) {
        this.customCount = customCount;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public String getCheckoutMethod() {
        return checkoutMethod;
    }

    public void setCheckoutMethod(String checkoutMethod) {
        this.checkoutMethod = checkoutMethod;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public boolean isVipOrder() {
        return vipOrder;
    }

    public void setVipOrder(boolean vipOrder) {
        this.vipOrder = vipOrder;
    }

}
