/*
 * Holds one order's meal-call data: order number and id, the call number and its kind, how often
 * it was called, checkout time and dish count. It also holds a business code whose meaning depends
 * on workMode. setOrderNo and setSource return the object so they can be chained; the other
 * setters return nothing.
 */
package com.sankuai.ng.callformeal.business.bean;

import com.sankuai.ng.callformeal.business.CallForMealBusinessType;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.cashier.enums.KdsCallOrderSourceTypeEnum;

@Keep
public class OrderVO {

    private String mOrderNo;

    private int source;

    /**
     * 业务code
     */
    private int businessCode;
    //0代表业务方式，1代表厨显方式
    private int workMode;

    private int version;

    private String mOrderId;

    private String mCallNum;

    private int mCallTimes;

    private long mCheckoutTime;

    private long mDishCount;

    /**
     * Tells whether mCallNum is a serial, table or pickup number; it stays null until
     * setCallNumType runs.
     */
    private CallNumType mCallNumType;

    public int getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    /**
     * Returns this so calls can be chained, e.g. new OrderVO().setOrderNo(no).setSource(s).
     */
    public OrderVO setOrderNo(String orderNo) {
        mOrderNo = orderNo;
        return this;
    }

    public int getSource() {
        return source;
    }

    public OrderVO setSource(int source) {
        this.source = source;
        return this;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public String getCallNum() {
        return mCallNum;
    }

    public void setCallNum(String callNum) {
        mCallNum = callNum;
    }

    public int getCallTimes() {
        return mCallTimes;
    }

    public void setCallTimes(int callTimes) {
        mCallTimes = callTimes;
    }

    public long getCheckoutTime() {
        return mCheckoutTime;
    }

    public void setCheckoutTime(long time) {
        mCheckoutTime = time;
    }

    public long getDishCount() {
        return mDishCount;
    }

    public void setDishCount(long dishCount) {
        mDishCount = dishCount;
    }

    public CallNumType getCallNumType() {
        return mCallNumType;
    }

    public void setCallNumType(CallNumType type) {
        mCallNumType = type;
    }

    /**
     * workMode picks the lookup table: 0 resolves businessCode through CallForMealBusinessType,
     * and any other value through KdsCallOrderSourceTypeEnum. So workMode 1 with code 3 yields the
     * description of that enum's entry for 3.
     */
    public String getBusinessDesc() {
        return workMode == 0 ? CallForMealBusinessType.getTypeByCode(businessCode).description() : KdsCallOrderSourceTypeEnum.getByCode(businessCode).getDesc();
    }
}
