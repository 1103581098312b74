/*
 * Single-method callback interface that hands implementers a SearchPrintTO through onPlugAndPlay.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.SearchPrintTO;
import com.sankuai.erp.core.utils.KeepThis;

@KeepThis
public interface OnPrinterPlugAndPlayListener {
    void onPlugAndPlay(SearchPrintTO printInfo);
}
