package com.sankuai.erp.waiter.ng.base;

import android.content.DialogInterface;

import com.sankuai.erp.platform.LoadingView;

/**
 * The waiter screens' MVP view: a platform view with a loading indicator that can also tell the
 * user the wifi is not connected (the listener gets the dialog's button click).
 */
public interface BaseView extends com.sankuai.erp.platform.BaseView, LoadingView {

    void showWifiNoConnectDialog(DialogInterface.OnClickListener listener);
}
