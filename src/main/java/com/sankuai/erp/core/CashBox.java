/*
 * Opens cash drawers by queueing an empty open-box print job on every connected driver that the
 * injected PrinterService allows, then calls the service's own onOpenBox. The service must be set
 * through setPrinterService first; every entry point throws IllegalArgumentException without it.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;
import java.util.UUID;

/**
 * 钱箱
 */

public class CashBox {
    private static final Logger2 logger = LoggerFactory2.getLogger("CashBox");


    static void setPrinterService(PrinterService printerService) {
        // Held in a static field shared by all callers; set it before any open call.
        CashBox.printerService = printerService;
    }

    private static PrinterService printerService;

    static void openCashBox() throws PrinterException {
        //发送开钱箱任务
        if (printerService == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");
        }

        // Driver jobs are queued first; onOpenBox runs afterwards even when no driver qualified.
        sendOpenBoxJobs();

        flushOpenBox();
    }


    static void flushOpenBox() {
        if (printerService == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");
        }
        printerService.onOpenBox();
    }

    private static void sendOpenBoxJobs() throws PrinterException {
        logger.info("openDriverCashBox->发送驱动开钱箱任务");
        //发送驱动层的任务
        if (printerService == null) {
            throw new IllegalArgumentException("No IPrinterService ! You must onInit a IPrinterService");

        }
        List<PrinterDriver> drives = DriverManager2.getDrivers();
        if (CollectionUtils2.anyEmpty(drives)) {
            return;
        }
        // Null drivers, drivers refused by canOpenBox and drivers not in OK status are skipped
        // without error.
        for (PrinterDriver driver : drives) {
            if (driver == null) {
                continue;
            }
            if (!printerService.canOpenBox(driver)) {
                //判断打印机是否支持开钱箱
                continue;
            }

            if (driver.getStatus() != DriverStatus.OK) {
                continue;
            }

            PrintJob printJob = new PrintJob();
            //区分打印数据用
            printJob.setOpenBox(true);
            printJob.setPuid(driver.getPuid());
            printJob.setTimestamp(System.currentTimeMillis());
            // TSPL thermal printers get a TSPL_XML job and all others an ESC_XML job; the template
            // is an empty print element, and the open-box flag carries the request.
            printJob.setType(CommonUtils2.equalsSafe(driver.getPrintType(),
                    PrintType.TSPL_THERMAL) ? JobType.TSPL_XML : JobType.ESC_XML);
            printJob.setTemplate("<print></print>");
            // Each driver gets a fresh random id, which is cached in MonitorCache before
            // scheduling and then reported together with the puid.
            printJob.setJobId(UUID.randomUUID().toString());
            MonitorCache.cacheJobId(printJob.getJobId());
            JobManager.scheduleJob2(printJob, driver);
            PrinterMonitorReporter.getInstance().reportMoneyboxOpenByPrinter(driver.getPuid(), printJob.getJobId());
        }
    }

    public interface PrinterService {
        boolean canOpenBox(PrinterDriver driver);

        void onOpenBox();
    }

}
