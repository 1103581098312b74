/*
 * Print manager contract: it initializes the printer, registers one event listener (or clears it
 * when given null) and exposes the current PrintConfig.
 */
package com.sankuai.ng.print.common.interfaces;

/********************************************
 *  打印管理器
 ********************************************/
public interface PrintManager {

    /**
     * 打印机初始化操作
     */
    void initialize();


    /**
     * 设置广播回调
     *
     * @param listener 若非空，则注册进入回调
     *                 若为空，则清除原注册回调
     */
    void setCallback(PrintEventListener listener);

    PrintConfig getPrintConfig();



}
