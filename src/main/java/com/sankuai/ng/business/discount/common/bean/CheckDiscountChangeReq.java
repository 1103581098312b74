package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * 描述: 优惠变化检查请求 — the order before and after a change, and the texts of the dialog that
 * shows which discounts the change disables. The left button keeps the change (cancel text), the
 * right one drops it (sure text).
 */
public class CheckDiscountChangeReq {
    //变化前后的订单
    OrderTO beforeChangeOrder;
    OrderTO afterChangeOrder;
    //标题
    String title;
    //子标题
    String subTitle;
    //左右按钮
    String leftBtnText;
    String rightBtnText;

    public OrderTO getBeforeChangeOrder() {
        return beforeChangeOrder;
    }

    public OrderTO getAfterChangeOrder() {
        return afterChangeOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    /**
     * Values left unset stay null. setCancelBtnText and setSureBtnText are the left and right
     * button texts under the names the checkout callers use.
     */
    public static class Builder {
        CheckDiscountChangeReq req = new CheckDiscountChangeReq();

        public Builder setBeforeChangeOrder(OrderTO beforeChangeOrder) {
            req.beforeChangeOrder = beforeChangeOrder;
            return this;
        }

        public Builder setAfterChangeOrder(OrderTO afterChangeOrder) {
            req.afterChangeOrder = afterChangeOrder;
            return this;
        }

        public Builder setTitle(String title) {
            req.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            req.subTitle = subTitle;
            return this;
        }

        public Builder setLeftBtnText(String leftBtnText) {
            req.leftBtnText = leftBtnText;
            return this;
        }

        public Builder setRightBtnText(String rightBtnText) {
            req.rightBtnText = rightBtnText;
            return this;
        }

        public Builder setCancelBtnText(String cancelBtnText) {
            return setLeftBtnText(cancelBtnText);
        }

        public Builder setSureBtnText(String sureBtnText) {
            return setRightBtnText(sureBtnText);
        }

        public CheckDiscountChangeReq build() {
            return req;
        }
    }
}
