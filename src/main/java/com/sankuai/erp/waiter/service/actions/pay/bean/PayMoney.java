package com.sankuai.erp.waiter.service.actions.pay.bean;

import android.text.TextUtils;

import com.sankuai.erp.waiter.service.actions.pay.PayNumberInputLayout;

/**
 * An amount to enter on the cash keypad (e.g. the whole-order reduction): up to maxPrice cents,
 * under the title given.
 */
public class PayMoney extends PayNumberInputLayout.InputListener {
    public final String title;
    public final long maxPrice;
    /** What the amount is for, as the caller counts it (0 reduction). */
    public final int mode;

    public PayMoney(String title, long maxPrice, int mode) {
        this.title = title;
        this.maxPrice = maxPrice;
        this.mode = mode;
    }

    @Override
    public void onBuilt(PayNumberInputLayout.Builder builder) {
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
    }

    @Override
    public boolean isValidPrice(long newPrice) {
        return newPrice > 0 && newPrice <= maxPrice;
    }
}
