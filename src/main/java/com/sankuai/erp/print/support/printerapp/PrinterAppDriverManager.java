/*
 * Driver manager that swaps registered drivers between print-app proxy drivers and real drivers in
 * the parent's drivers map. switchToRealDrivers recreates every entry whose type is still
 * PRINTER_APP_DRIVER. switchToPrintAppMode connects existing proxies, gathers local USB/serial
 * drivers plus printers reported by the app, and recreates registered non-proxy entries. Both
 * methods lock this instance and also lock drivers around each entry. They iterate over copies, so
 * the map can change between the snapshot and each step. Every recreation goes through
 * connectDriverInternal with the entry's puid, brand and model.
 */
package com.sankuai.erp.print.support.printerapp;

import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverTO;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.print.aidl.PrinterTO;
import com.sankuai.erp.print.v2.AndroidDriverManager;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持在打印APP驱动与真实驱动之间切换的驱动管理
 */
class PrinterAppDriverManager extends AndroidDriverManager {
    private static final Logger2 logger = LoggerFactory2.getLogger("PrinterAppDefaultDriver");
    /**
     * This is the single shared instance used by PrintAppManager while print-app mode is on.
     */
    static final PrinterAppDriverManager instance = new PrinterAppDriverManager();

    /**
     * 切换为真实驱动.
     */
    synchronized void switchToRealDrivers() {
        // 切换到真实驱动
        logger.info("切换打印APP驱动为真实驱动开始");
        // With no registered drivers the method returns early, so the closing log line is not
        // written.
        if (CollectionUtils2.isEmpty(drivers)) {
            return;
        }
        List<PrinterDriver> localDrivers;

        // A snapshot is taken because connectDriverInternal replaces entries in drivers while the
        // loop runs.
        localDrivers = new ArrayList<>(drivers.values());
        for (PrinterDriver driver : localDrivers) {
            synchronized (drivers) {
                if (DriverType.PRINTER_APP_DRIVER != driver.getDriverType()) {
                    continue;
                }
                // The entry is re-read under the lock, because since the snapshot it may have been
                // removed or already replaced by a non-proxy driver. Either case skips it.
                if (drivers.get(driver.getPuid()) == null) {
                    continue;
                }
                if (DriverType.PRINTER_APP_DRIVER != drivers.get(driver.getPuid()).getDriverType()) {
                    continue;
                }
                try {
                    connectDriverInternal(driver.getPuid(),
                            driver.getBrand2().getBrand(),
                            driver.getModel().getModel(),
                            null,
                            true,
                            null);
                } catch (PrinterException e) {
                    // A failed recreation is logged without the exception, and the loop continues
                    // with the next driver.
                    logger.error("replacePrintServiceDriverByRealDriver->驱动重新创建失败");
                }
            }
        }
        logger.info("切换打印APP驱动为真实驱动结束");
    }

    /**
     * 切换到打印APP模式.
     */
    synchronized void switchToPrintAppMode() {
        // The app's printer list is cleared at the end, so getPrinters must return a mutable list.
        List<PrinterTO> printersHold = PrintAppManager2.getPrinters();
        List<PrinterDriver> copiedDrivers = new ArrayList<>(drivers.values());
        logger.info("driverSwitchToPrintAppMode->开始切换到打印APP模式");

        // The capacity is the sum of both sources, the most entries the map can receive.
        Map<String, DriverTO> forPrintApp = new HashMap<>(printersHold.size() + copiedDrivers.size());

        //1.把USB, SERIAL的驱动加入到forPrintApp集合中,
        //2.调用打印APP驱动的Connect方法
        for (PrinterDriver copiedDriver : copiedDrivers) {
            // Local USB and serial drivers are recorded from their own driver objects and are not
            // connected here.
            if (DriverType.SERIAL == copiedDriver.getDriverType()
                    || DriverType.USB == copiedDriver.getDriverType()) {
                DriverTO driver = new DriverTO();
                driver.setType(copiedDriver.getDriverType());
                driver.setPuid(copiedDriver.getPuid());
                driver.setBrand(copiedDriver.getBrand2());
                driver.setModel(copiedDriver.getModel());
                forPrintApp.put(driver.getPuid(), driver);
            } else if (DriverType.PRINTER_APP_DRIVER == copiedDriver.getDriverType()) {
                synchronized (drivers) {
                    // Existing proxy drivers are connected directly under the map lock instead of
                    // being recreated.
                    copiedDriver.connect();
                }
                logger.info("driverSwitchToPrintAppMode->connect->连接打印机->puid:{}->brand:{}",
                        copiedDriver.getDriverType(), copiedDriver.getBrand2());
            }
        }

        if (!CollectionUtils2.isEmpty(printersHold, new Collection[0])) {
            for (PrinterTO p : printersHold) {
                // A puid already taken from a local USB/serial driver keeps that local entry, and
                // the app's record for it is ignored.
                if (forPrintApp.containsKey(p.getPuid())) {
                    continue;
                }
                DriverTO y = new DriverTO();
                y.setPuid(p.getPuid());
                y.setBrand(DriverBrand.fromBrand(p.getBrand()));
                y.setModel(p.getPrinterModel());
                // Brand and type are converted from the app's raw values through fromBrand and
                // fromType.
                y.setType(DriverType.fromType(p.getType()));
                forPrintApp.put(y.getPuid(), y);
            }
        }

        if (!CollectionUtils2.isEmpty(forPrintApp)) {
            for (DriverTO driver : forPrintApp.values()) {
                synchronized (drivers) {
                    // Only puids already registered here are recreated. Printers that only the app
                    // knows about are skipped.
                    if (!drivers.containsKey(driver.getPuid())) {
                        continue;
                    }
                    // Entries that are already proxies are left alone, so repeated calls do not
                    // recreate them.
                    if (DriverType.PRINTER_APP_DRIVER == drivers.get(driver.getPuid()).getDriverType()) {
                        continue;
                    }
                    try {
                        connectDriverInternal(driver.getPuid(),
                                driver.getBrand().getBrand(),
                                driver.getModel().getModel(),
                                null,
                                true,
                                null);//重新创建驱动并连接
                    } catch (PrinterException e) {
                        // The failure is logged and the remaining printers are still processed.
                        logger.error("driverSwitchToPrintAppMode->切换到打印APP驱动失败puid:{}",
                                driver.getPuid());
                    }
                }
            }
        }
        logger.info("driverSwitchToPrintAppMode->开始切换到打印APP模式完成->{}",
                forPrintApp.keySet().toString());
        // Both collections are emptied once the switch is done; printersHold is the list returned
        // by getPrinters.
        forPrintApp.clear();
        printersHold.clear();
    }

    @Override
    public Logger2 getLogger() {
        return logger;
    }
}
