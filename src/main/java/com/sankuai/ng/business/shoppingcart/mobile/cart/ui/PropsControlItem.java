/*
 * Holds one dialog row: the text shown on the left and the check result whose flag bits drive the
 * right-hand label. Both fields are mutable, and PropsControlViewHolder reads the check result
 * without a null check.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.ui;

import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

public final class PropsControlItem {

    private String text;
    private PropsControlCheckResult checkResult;

    public PropsControlItem(String text, PropsControlCheckResult checkResult) {
        this.text = text;
        this.checkResult = checkResult;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PropsControlCheckResult getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(PropsControlCheckResult checkResult) {
        this.checkResult = checkResult;
    }
}
