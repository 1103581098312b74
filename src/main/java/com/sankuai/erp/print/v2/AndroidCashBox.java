/*
 * Opens the cash drawer attached to the Android device, picking a vendor-specific method from
 * Build.MODEL: an SDK call, a timed open/close pulse, a vendor service call, an intent broadcast
 * or a write to a sysfs GPIO file. Some methods hand their work to ExecutorPool so that the 500 ms
 * pulse does not block the caller, while others run on the calling thread. After any attempt, the
 * open is reported to PrinterMonitorReporter. A single shared instance is used through the
 * CashBox.PrinterService interface.
 */
package com.sankuai.erp.print.v2;

import android.content.Intent;
import android.os.Build;

import com.sankuai.erp.core.ExecutorPool;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.CashBox;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.print.utils.GpioBoxUtils;
import com.sankuai.erp.print.utils.ShellUtils;
import com.sankuai.mtcashboxsdk.CashBoxManager;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;
import com.telpo.tps550.api.moneybox.MoneyBox;

import static com.sankuai.erp.core.utils.CommonUtils2.quietSleep2;
import static com.sankuai.erp.print.utils.PlatformUtils2.isAecrModel;
import static com.sankuai.erp.print.utils.PlatformUtils2.isCashBox;
import static com.sankuai.erp.print.utils.PlatformUtils2.isDeliModel;
import static com.sankuai.erp.print.utils.PlatformUtils2.isHs3203Model;
import static com.sankuai.erp.print.utils.PlatformUtils2.isMtPrinterModel;
import static com.sankuai.erp.print.utils.PlatformUtils2.isAposDevice;
import static com.sankuai.erp.print.utils.PlatformUtils2.isTerminalModel;
import static com.sankuai.erp.print.utils.PlatformUtils2.isTpsModel;
import static com.sankuai.erp.print.utils.PlatformUtils2.isZqModel;
import static com.sankuai.erp.print.v2.AndroidEnvironment.getAppContext;

public class AndroidCashBox implements CashBox.PrinterService {
    private static final Logger2 log = LoggerFactory2.getLogger("AndroidCashBox");
    /**
     * Static fields initialise in order, so this instance exists before the static block below
     * runs; the constructor does nothing, so the order has no effect yet.
     */
    static final AndroidCashBox instance = new AndroidCashBox();
    static {
        // The vendor SDK is initialised once per class load, and only on matching models, before
        // openMoneyBoxSdk can be used.
        if (isMtPrinterModel(Build.MODEL)) {
            CashBoxManager.init();
        }
    }

    protected AndroidCashBox() {
    }

    @Override
    public void onOpenBox() {
        // With no model string nothing is opened and nothing is reported.
        if (Build.MODEL == null) {
            return;
        }
        // The checks run in order and the first match wins, so a model that matches more than one
        // predicate uses the earliest branch. If no model matches, no drawer is opened, but the
        // open is still reported below.
        if (isMtPrinterModel(Build.MODEL)) {
            openMoneyBoxSdk();
        } else if (isTpsModel(Build.MODEL)) {
            openTelpoCashBox();
        } else if (isTerminalModel(Build.MODEL)) {
            openDrawerBi();
        } else if (isAposDevice(Build.MODEL) || isCashBox()) {
            openSaoBaoDrawer2();
        } else if (isZqModel(Build.MODEL)) {
            openNeostraDrawer();
        } else if (isAecrModel(Build.MODEL)) {
            openDrawerAq();
        } else if (isDeliModel(Build.MODEL)) {
            openNeostraGpioCashBox();
        } else if (isHs3203Model(Build.MODEL)) {
            openHaoShunCashBox2();
        }
        PrinterMonitorReporter.getInstance().reportMoneyboxOpenByPos(Build.BRAND, Build.MODEL);
    }

    /**
     * Every printer is allowed to open the drawer; the argument is not looked at.
     */
    @Override
    public boolean canOpenBox(PrinterDriver printer) {
        return true;
    }

    private void openMoneyBoxSdk() {
        CashBoxManager.open();
    }

    private void openTelpoCashBox() {
        // The open, 500 ms wait and close pulse runs on the pool, so onOpenBox returns before the
        // drawer is released.
        ExecutorPool.execute(new SafeRunnable() {
            @Override
            public void execute() {
                MoneyBox.open();
                quietSleep2(500);
                MoneyBox.close();
            }
        });
    }

    private void openDrawerBi() {
        SunmiService.openCashBox();
    }

    private void openDrawerAq() {
        VellerelPrinterService.openCashBox3();
    }

    // Sends the drawer broadcast and also toggles the sysfs switch
    private void openSaoBaoDrawer2() {
        // A missing context stops the whole method, so the sysfs toggle below is skipped as well.
        // A failed broadcast is only logged, and the toggle still runs.
        if (getAppContext() == null) {
            log.error("openPosDrawer CONTEXT is null");
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.money_test.action");
            getAppContext().sendBroadcast(intent);
        } catch (Exception e) {
            log.error("openSaoBaoDrawer()->sendBroadcast", e);
        }
        // Writes 0, waits 500 ms, then writes 1, all on the calling thread, so the caller is
        // blocked for at least half a second.
        ShellUtils.runShellCommand("echo 0 > /sys/devices/platform/att_test/test");
        quietSleep2(500);
        ShellUtils.runShellCommand("echo 1 > /sys/devices/platform/att_test/test");
    }


    private void openNeostraDrawer() {
        ExecutorPool.execute(new SafeRunnable() {
            @Override
            public void execute() {
                GpioBoxUtils.openBox();
            }
        });
    }

    private void openNeostraGpioCashBox() {
        ExecutorPool.execute(new SafeRunnable() {
            @Override
            public void execute() {
                // The pulse goes 1 then 0, the reverse of the att_test toggle, and runs on the
                // pool.
                ShellUtils.runShellCommand("echo 1 > /sys/class/neostra_gpioctl/dev/gpioctl \n");
                quietSleep2(500);
                ShellUtils.runShellCommand("echo 0 > /sys/class/neostra_gpioctl/dev/gpioctl \n");
            }
        });
    }

    //3203
    private void openHaoShunCashBox2() {
        // Without a context the broadcast is not sent and the failure is only logged.
        if (getAppContext() == null) {
            log.error("openHaoShunCashBox CONTEXT is null");
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.CASHBOX");
            intent.putExtra("cashbox_open", true);
            getAppContext().sendBroadcast(intent);
        } catch (Exception e) {
            log.error("openHaoShunCashBox()->sendBroadcast", e);
        }
    }
}
