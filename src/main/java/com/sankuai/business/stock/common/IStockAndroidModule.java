/*
 * Exposes the stock container as a support DialogFragment.
 */
package com.sankuai.business.stock.common;

import android.support.v4.app.DialogFragment;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface IStockAndroidModule {
    DialogFragment getStockContainer();
}
