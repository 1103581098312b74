/*
 * Bundles what a create-deposit call needs: the amount, the pay configuration, and a
 * DepositOrderTO with customer details. The constructor reads pay type and capital type from the
 * PayConfigWrapper, so payConfig must not be null; setPayType and setTradeNo can change or add
 * values afterwards. The transient fields, namely the wrapper itself, scanCode and startTime, are
 * skipped by Java serialization and so only travel inside this object.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;

import java.io.Serializable;

/**
 * Description :  create deposit order request bean
 *
 */
public class DepositOrderCreateTO implements Serializable {
    /**
     * Defaults to the DIY purpose value and has no setter in this class.
     */
    private int orderType = DepositPurpose.DIY.getValue();

    private long amount;

    /**
     * Fixed at 1, also with no setter.
     */
    private int source = 1;

    private transient PayConfigWrapper mPayConfig;

    private String capitalType;

    private DepositOrderTO createDetail;

    private int payType;

    private Long payTradeNo;
    /**
     * 扫码内容
     */
    private transient String scanCode = "";

    /**
     * 开始时间
     */
    private transient long startTime;

    /**
     * payType comes from payConfig.getNo() and capitalType from getFirstLevelCode(); the wrapper
     * is also kept for getPayConfig and getRawPayConfig.
     */
    public DepositOrderCreateTO(long amount, PayConfigWrapper payConfig, DepositOrderTO createDetail) {
        this.amount = amount;
        this.mPayConfig = payConfig;
        this.payType = payConfig.getNo();
        this.capitalType = payConfig.getFirstLevelCode();
        this.createDetail = createDetail;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getAmount() {
        return amount;
    }

    public int getSource() {
        return source;
    }


    public String getCapitalType() {
        return capitalType;
    }


    public DepositOrderTO getDepositOrderTO() {
        return createDetail;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Long getTradeNo() {
        return payTradeNo;
    }

    public void setTradeNo(Long payTradeNo) {
        this.payTradeNo = payTradeNo;
    }

    public PayConfigWrapper getPayConfig() {
        return mPayConfig;
    }

    /**
     * Returns null when no wrapper is held, otherwise whatever the wrapper's selectPayConfig
     * picks.
     */
    public PayConfig getRawPayConfig() {
        if (mPayConfig == null) {
            return null;
        }
        return mPayConfig.selectPayConfig();
    }

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
