/*
 * Bundles what a third-party payment dialog needs: the payment name, the amount already paid and a
 * click callback. The class cannot be subclassed but is mutable through its setters, and the
 * callback stays null until setThirdCallback is called.
 */
package com.sankuai.ng.checkout.bean;

public final class ThirdPayParams {

    /**
     * 支付类型描述
     */
    private String mPayName;
    /**
     * 已支付金额
     */
    private long payed;
    /**
     * 点击事件回调
     */
    private OnThirdPayClickCallback mThirdCallback;

    public String getPayName() {
        return mPayName;
    }

    public void setPayName(String name) {
        this.mPayName = name;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public OnThirdPayClickCallback getThirdCallback() {
        return mThirdCallback;
    }

    public void setThirdCallback(OnThirdPayClickCallback thirdCallback) {
        this.mThirdCallback = thirdCallback;
    }

    /**
     * Implemented by the dialog's owner, either to undo the current payment, receiving the amount
     * paid so far, or to close the dialog.
     */
    public interface OnThirdPayClickCallback {
        /**
         * 确定取消支付，撤销当前这笔支付
         *
         * @param paidMoney
         */
        void onCancelPayConfirm(long paidMoney);

        /**
         * 关闭当前dialog枚举
         */
        void onCloseClick();
    }

}
