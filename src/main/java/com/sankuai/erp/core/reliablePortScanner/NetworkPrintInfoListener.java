/*
 * Callback through which a discovered network printer's details are delivered.
 */
package com.sankuai.erp.core.reliablePortScanner;

import com.sankuai.erp.core.nsd.NetworkPrintInfo;

public interface NetworkPrintInfoListener {
    void onPrinterFound(NetworkPrintInfo printInfo);
}
