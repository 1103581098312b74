/*
 * Callback contract through which a print manager hands its current print configuration to a
 * listener.
 */
package com.sankuai.ng.print.common.interfaces;

/********************************************
 *  打印机ready状态回调接口
 ********************************************/
public interface PrintEventListener {

    void registerListener(PrintConfig printConfig);

}
