/*
 * Holds the outcome of a change check: a numeric code from OrderChangeCheckResultEnum plus three
 * lists that name what was blocked, by pay type number, by payment record and by third-party pay
 * type string. It is a plain bean with a getter and setter per field and no validation, so every
 * list stays null until a caller sets it.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.List;

/**
 * 描述：OrderChangeCheckResult
 *
 */
public class OrderChangeCheckResult {
    /**
     * @see com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResultEnum
     */
    private int orderChangeCheckCode;
    private List<Integer> blockPayTypeList;
    private List<OrderPay> blockOrderPayList;
    private List<String> blockThirdPayTypeList;

    public int getOrderChangeCheckCode() {
        return orderChangeCheckCode;
    }

    public void setOrderChangeCheckCode(int orderChangeCheckCode) {
        this.orderChangeCheckCode = orderChangeCheckCode;
    }

    public List<Integer> getBlockPayTypeList() {
        return blockPayTypeList;
    }

    public void setBlockPayTypeList(List<Integer> blockPayTypeList) {
        this.blockPayTypeList = blockPayTypeList;
    }

    public List<OrderPay> getBlockOrderPayList() {
        return blockOrderPayList;
    }

    public void setBlockOrderPayList(List<OrderPay> blockOrderPayList) {
        this.blockOrderPayList = blockOrderPayList;
    }

    public List<String> getBlockThirdPayTypeList() {
        return blockThirdPayTypeList;
    }

    public void setBlockThirdPayTypeList(List<String> blockThirdPayTypeList) {
        this.blockThirdPayTypeList = blockThirdPayTypeList;
    }
}
