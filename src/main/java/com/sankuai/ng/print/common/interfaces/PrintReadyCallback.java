/*
 * Single-method callback invoked once the printer reports that it is ready.
 */
package com.sankuai.ng.print.common.interfaces;

public interface PrintReadyCallback {
    /**
     * 打印就绪回调
     */
    void onPrintReady();

}
