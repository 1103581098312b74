/*
 * Extends the channel monitor so that each poll also hands the printer to the port scanner, and
 * reports an upgrade option when the scanner finds the same host over the private protocol. At
 * most three polls run this check. It stops early once the puid is already of the private protocol
 * type or a match has been reported, and after that polls only report status. Each check registers
 * scanListener with PortScanner, pushes the current printer as a search result, then waits in
 * onSearchFinished until the scanner is idle or three seconds pass, and unregisters.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.PrinterSearchListener;
import com.sankuai.erp.core.bean.AvailableDriverTypeInfo;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.SearchPrintTO;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.reliablePortScanner.PortScanner;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.peripheral.util.OsUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.atomic.AtomicInteger;

public class SwitchReliableChannelMonitor extends ChannelMonitor {

    private static final Logger2 logger = LoggerFactory2.getLogger("SwitchReliableChannelMonitor");

    private static final int SCAN_TIMEOUT_MS = 3000;

    private static final int POLL_INTERVAL_MS = 100;

    private static final int MAX_ATTEMPTS = 3;

    /**
     * Counts the polls that reached the check. With MAX_ATTEMPTS at 3, counts 0, 1 and 2 scan, and
     * the fourth poll clears active.
     */
    private final AtomicInteger attemptCount = new AtomicInteger(0);
    /**
     * Cleared either by pollOnce or by scanListener. Once false, it is never set back to true.
     */
    private volatile boolean active = true;
    /**
     * Holds the current printer's details and, after a match, the offered private-protocol puid.
     * The same object is reused across attempts.
     */
    private AvailableDriverTypeInfo availableInfo = new AvailableDriverTypeInfo();
    private DriverEventListener listener3;

    public SwitchReliableChannelMonitor(TransmitChannel channel, DriverEventListener listener, ConnectionParameter parameter) {
        super(channel, listener, parameter);
    }

    @Override
    protected void pollOnce() {
        DriverStatus driverStatus;
        DriverHardWareInfo priBriverHardwareInfo;
        synchronized (driver) {
            driverStatus = driver.monitor();
            priBriverHardwareInfo = driver.queryDriverHardWareInfo();
        }
        listener.reportStatus(driverStatus);
        listener.reportHardwareInfo(priBriverHardwareInfo);
        // Checked after the reports, so status is still reported on every poll. A puid that is
        // already of the private protocol type needs no check.
        if (DriverType.PRIVATE_PROTO == PuidUtils.getDriverType(priBriverHardwareInfo.getPuid()) || !active) {
            active = false;
            return;
        }
        if (MAX_ATTEMPTS > attemptCount.get() && active) {
            availableInfo.setPuid(priBriverHardwareInfo.getPuid());
            availableInfo.setModel(priBriverHardwareInfo.getModelId());
            availableInfo.setType(PuidUtils.getDriverType(priBriverHardwareInfo.getPuid()));
            availableInfo.setBrand(priBriverHardwareInfo.getBrandName());
            availableInfo.setMac(priBriverHardwareInfo.getMac());
            this.listener3 = listener;
            PortScanner.addListener(scanListener);
            // The scan is triggered and awaited on the poll thread. This poll can therefore block
            // for up to the scan timeout, which delays the next poll by the same amount.
            PortScanner.getSearchCallback().onSearchResult(toSearchPrintTO(priBriverHardwareInfo));
            scanListener.onSearchFinished();
        } else {
            active = false;
        }
        attemptCount.addAndGet(1);
    }

    private final PrinterSearchListener scanListener = new PrinterSearchListener() {
        @Override
        public void onPrinterFound(SearchPrintTO searchPrintTO) {
            // Results whose private-protocol host differs from the monitored host are ignored.
            if (!StringUtils2.equalsNullSafe(PuidUtils.getPrivateProtoHost(searchPrintTO.getPuid()),
                    PuidUtils.getHost(availableInfo.getPuid(), ""))) {
                logger.error("回调的Ip信息不匹配");
                return;
            }

            String sn = PuidUtils.getReliableSn(searchPrintTO.getPuid());
            // On Linux, the available puid is rebuilt from the serial number with a fixed prefix.
            // On Windows and macOS, the scanner's puid is used as it is, and only the info string
            // is rebuilt from the serial number.
            if (!OsUtil.isWindows() && !CommonUtils2.isMacOs()) {
                //linux下使用旧puid
                availableInfo.setAvailablePuid(PuidUtils.toPrivateProtoPuid("mtethprinter_" + sn));
                availableInfo.setAvailablePuidInfo(availableInfo.getAvailablePuid());
            } else {
                //windows、mac下使用新puid
                availableInfo.setAvailablePuid(searchPrintTO.getPuid());
                availableInfo.setAvailablePuidInfo(PuidUtils.toPrivateProtoPuid("${}_" + sn));
            }
            availableInfo.setAvailableType(searchPrintTO.getDriverType());
            availableInfo.setAvailableBrand(searchPrintTO.getBrand());
            availableInfo.setAvailableModel(searchPrintTO.getModel());
            listener3.reportAvailableDriverTypes(availableInfo);
            // Stops further checks once an upgrade has been reported.
            active = false;
            logger.info("{}可升级为高可用模式, info={}", searchPrintTO.getPuid(), availableInfo.toString());
        }

        @Override
        public void onSearchFinished() {
            long startTime = TimeUtils2.nowMillis();
            // Example: if the scanner stays busy, the loop checks every 100 ms and gives up after
            // just over 3000 ms, logging a timeout. The listener is removed in either case.
            while (!PortScanner.isIdle()) {
                //开启循环，每100ms判断一次是否结束，直到所有子任务全部return或者达到3s自动结束
                if (TimeUtils2.nowMillis() - startTime > SCAN_TIMEOUT_MS) {
                    logger.error("Port scan return timed out!");
                    break;
                }
                CommonUtils2.quietSleep2(POLL_INTERVAL_MS);
            }
            PortScanner.removeListener(this);
            logger.info("PortScanService unRegister");
        }
    };

    private SearchPrintTO toSearchPrintTO(DriverHardWareInfo driverHardwareInfo) {
        // The driver type is always NETWORK, because this describes the current connection given
        // to the scanner as input.
        SearchPrintTO result = new SearchPrintTO();
        result.setPuid(driverHardwareInfo.getPuid());
        result.setMac(driverHardwareInfo.getMac());
        result.setBrand(driverHardwareInfo.getBrandName());
        result.setDriverType(DriverType.NETWORK);
        return result;
    }


}
