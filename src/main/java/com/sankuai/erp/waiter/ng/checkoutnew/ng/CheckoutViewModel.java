/*
 * Keeps one `CheckoutData` instance inside an Android ViewModel, so it outlives configuration
 * changes.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.ng;

import android.arch.lifecycle.ViewModel;

import com.sankuai.erp.waiter.ng.checkoutnew.CheckoutData;

public class CheckoutViewModel extends ViewModel {
    public final CheckoutData checkoutData = new CheckoutData();
}
