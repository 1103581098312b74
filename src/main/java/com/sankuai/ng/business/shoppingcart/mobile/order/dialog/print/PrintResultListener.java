/*
 * The dialog calls this only with true, after the print request returns.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

/**
 * 打印结果监听器
 */
public interface PrintResultListener {

    void onPrintResult(boolean success);
}
