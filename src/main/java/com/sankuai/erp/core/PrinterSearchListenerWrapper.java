/*
 * Decorates a search listener so that, on Windows and macOS, each found printer is also fed to the
 * port scanner with the delegate attached as a scanner listener. The end-of-search callback is
 * held back until the scanner is idle or a timeout passes, and the delegate is detached before it
 * is told the search finished.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.SearchPrintTO;
import com.sankuai.erp.core.reliablePortScanner.PortScanner;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.peripheral.util.OsUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 打印机搜索期间的回调
 *
 */
public class PrinterSearchListenerWrapper implements PrinterSearchListener {

    private static final Logger2 LOG = LoggerFactory2.getLogger("OnPrinterSearchListenerWrapper");

    /**
     * 轮询时间间隔(ms)
     */
    private final static int POLL_INTERVAL_MS = 100;
    /**
     * 5 × 100 × 30 = 15000 ms, the longest onSearchFinished waits for the scanner.
     */
    private final static int SEARCH_TIMEOUT_MS = 5 * POLL_INTERVAL_MS * 30;
    private final PrinterSearchListener delegate;

    public PrinterSearchListenerWrapper(PrinterSearchListener delegate) {
        this.delegate = delegate;
    }


    @Override
    public void onPrinterFound(SearchPrintTO printer) {
        delegate.onPrinterFound(printer);
        // Windows或Mac平台进入端口扫描流程
        if (OsUtil.isWindows() || CommonUtils2.isMacOs()) {
            LOG.info("OnPrinterSearchListenerWrapper -> 进入端口扫描模块 Puid = {}, time -> {}", printer.getPuid(), TimeUtils2.nowMillis());
            PortScanner.addListener(delegate);
            PortScanner.getSearchCallback().onSearchResult(printer);
        }
    }

    @Override
    public void onSearchFinished() {
        if (OsUtil.isWindows() || CommonUtils2.isMacOs()) {
            long start = TimeUtils2.nowMillis();
            // Polls every 100 ms and blocks the calling thread. The delegate's onSearchFinished
            // comes only after the scanner is idle or 15 s have passed.
            while (!PortScanner.isIdle()) {
                if (TimeUtils2.nowMillis() - start > SEARCH_TIMEOUT_MS) {
                    LOG.error("Port scan return timed out!");
                    break;
                }
                CommonUtils2.quietSleep2(POLL_INTERVAL_MS);
            }
            PortScanner.removeListener(delegate);
        }
        delegate.onSearchFinished();
    }
}
