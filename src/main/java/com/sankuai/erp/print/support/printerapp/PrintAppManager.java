/*
 * Environment subclass that adds a print-app mode on top of AndroidEnvironment. The init variants
 * configure the parent environment, record the static printAppEnabled switch and start the
 * PrintAppManager2 service when the switch is on. The same switch picks the print-app driver
 * manager, driver factory and cash box, or the parent's versions when it is off. onDestroy stops
 * the service only in print-app mode. The flag defaults to true and is read on every provider
 * call, so an init variant must set it before the providers are used for the off mode to take
 * effect.
 */
package com.sankuai.erp.print.support.printerapp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.sankuai.erp.core.CashBox;
import com.sankuai.erp.core.DriverFactory;
import com.sankuai.erp.core.DriverManager2;
import com.sankuai.erp.core.bean.PrinterConfig;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.impl.LogConfig;

/**
 * 打印APP管理封装
 *
 * @see PrintAppManager2
 */
public class PrintAppManager extends AndroidEnvironment {
    /**
     * This is the single shared instance; the private constructor prevents further instances.
     */
    public volatile static PrintAppManager instance = new PrintAppManager();

    /**
     * 是否启用打印APP模式, 默认开启
     */
    private static boolean printAppEnabled = true;

    private PrintAppManager() {

    }

    /**
     * 绑定上下文并启动打印APP服务
     */
    @Override
    public void init(Context context) {
        // This variant starts the service whatever printAppEnabled currently holds, and it does
        // not change the flag.
        super.init(context);
        PrintAppManager2.getInstance().start();
    }

    /**
     * 使用默认打印配置与日志配置初始化
     *
     * @param context         上下文
     * @param printAppEnabled 是否启用打印APP模式
     */
    public void initWithDefaults(Context context, boolean printAppEnabled) {
        // Default-built printer and log configurations are used, and only the print-app switch
        // comes from the caller.
        initializeWithConfig(context, new PrinterConfig.Builder().build(), new LogConfig.Builder2().build(), printAppEnabled);
    }

    @Override
    public void init(@NonNull Context context, @NonNull PrinterConfig manager, @NonNull LogConfig logConfig) {
        // The standard three-argument init always turns print-app mode on.
        initializeWithConfig(context, manager, logConfig, true);
    }

    /**
     * 带打印APP总开关的初始化
     *
     * @param context         上下文
     * @param manager         打印配置
     * @param logConfig       日志配置
     * @param printAppEnabled 是否启用打印APP模式
     */
    public void initializeWithConfig(@NonNull Context context, @NonNull PrinterConfig manager, @NonNull LogConfig logConfig, boolean printAppEnabled) {
        // No monitor is supplied; null is passed through to the parent init.
        initializeWithMonitor(context, manager, logConfig, null, printAppEnabled);
    }

    /**
     * 带监听初始化
     *
     * @param context    上下文
     * @param manager    打印配置
     * @param logConfig  日志配置
     * @param monitor    配置监听
     * @param appEnabled 是否启用打印APP模式
     */
    public void initializeWithMonitor(@NonNull Context context, @NonNull PrinterConfig manager, @NonNull LogConfig logConfig, @NonNull PeripheralInfoListener monitor, boolean appEnabled) {
        // The parent is initialised before the flag is set, so anything the parent does during
        // init still sees the previous flag value.
        super.init(context, manager, logConfig, monitor);
        // The flag is static, so the last init call decides the mode for all code using this
        // class.
        PrintAppManager.printAppEnabled = appEnabled;
        if(PrintAppManager.printAppEnabled) {
            // 真实驱动模式不启动打印APP服务
            PrintAppManager2.getInstance().start();
        }
    }

    /**
     * Environment被销毁.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is only destroyed when print-app mode was on; in that case start was called
        // during init.
        if (printAppEnabled) {
            PrintAppManager2.getInstance().destroy();
        }
    }

    /**
     * 驱动管理接口实现提供.
     */
    @Override
    protected DriverManager2.DriverService getDriverManager() {
        // Each provider checks the current flag, so switching the flag changes which
        // implementation the next lookup returns.
        return printAppEnabled
                ? PrinterAppDriverManager.instance
                : super.getDriverManager();
    }

    /**
     * 驱动创建工厂接口实现提供.
     */
    @Override
    protected DriverFactory.DriverCreator getDriverFactory() {
        return printAppEnabled
                ? PrintAppDriverFactory.instance
                : super.getDriverFactory();
    }

    /**
     * 钱箱实现提供.
     */
    @Override
    protected CashBox.PrinterService getCashBox() {
        return printAppEnabled
                ? PrintAppAndroidCashBox.instance
                : super.getCashBox();
    }
}
