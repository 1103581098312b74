package com.sankuai.erp.waiter;

import android.app.ActivityManager;
import android.content.Context;

import com.meituan.android.singleton.ContextSingleton;
import com.sankuai.erp.component.appinit.generated.StdBaseBuildShellChildInitTable;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.platform.DebugConfig;
import com.sankuai.erp.waiter.init.AccountInit;
import com.sankuai.erp.waiter.init.CalculateInit;
import com.sankuai.erp.waiter.init.CalculatorInit;
import com.sankuai.erp.waiter.init.CalculatorLogInit;
import com.sankuai.erp.waiter.init.CallNumberInit;
import com.sankuai.erp.waiter.init.CatInit;
import com.sankuai.erp.waiter.init.ChannelInit;
import com.sankuai.erp.waiter.init.CheckUpdateInit;
import com.sankuai.erp.waiter.init.CrashInit;
import com.sankuai.erp.waiter.init.DiskFullEventInit;
import com.sankuai.erp.waiter.init.ExceptionInit;
import com.sankuai.erp.waiter.init.FingerInitializer;
import com.sankuai.erp.waiter.init.ForeBackGroundInitializer;
import com.sankuai.erp.waiter.init.GroupPurchaseInitializer;
import com.sankuai.erp.waiter.init.HornInit;
import com.sankuai.erp.waiter.init.HostInit;
import com.sankuai.erp.waiter.init.InitAsyncChecker;
import com.sankuai.erp.waiter.init.JarvisInit;
import com.sankuai.erp.waiter.init.LmqInit;
import com.sankuai.erp.waiter.init.LogInit;
import com.sankuai.erp.waiter.init.PermissionDeniedInit;
import com.sankuai.erp.waiter.init.PlatformInit;
import com.sankuai.erp.waiter.init.PreferenceInit;
import com.sankuai.erp.waiter.init.PrintInit;
import com.sankuai.erp.waiter.init.PushManagerInit;
import com.sankuai.erp.waiter.init.RefundOrderFailEventInit;
import com.sankuai.erp.waiter.init.RmsMonitorInit;
import com.sankuai.erp.waiter.init.RxErrorInit;
import com.sankuai.erp.waiter.init.SaaSControlInit;
import com.sankuai.erp.waiter.init.ServiceManagerInit;
import com.sankuai.erp.waiter.init.SharkInit;
import com.sankuai.erp.waiter.init.ShoppingCartInit;
import com.sankuai.erp.waiter.init.SnifferInit;
import com.sankuai.erp.waiter.init.SocketInit;
import com.sankuai.erp.waiter.init.TableModuleInit;
import com.sankuai.erp.waiter.init.ThirdMemberEventInit;
import com.sankuai.erp.waiter.init.TimeInit;
import com.sankuai.erp.waiter.init.ToastInit;
import com.sankuai.erp.waiter.init.TtsSdkInit;
import com.sankuai.erp.waiter.init.UuidInit;
import com.sankuai.erp.waiter.init.WmRouterInit;
import com.sankuai.erp.waiter.init.kmp.KmpInitializer;
import com.sankuai.erp.waiter.init.mrn.MrnInit;
import com.sankuai.ng.common.init.InitModule;
import com.sankuai.ng.common.init.InitProxy;
import com.sankuai.ng.common.init.InitScheduler;
import com.sankuai.ng.common.init.ProcessDescription;
import com.sankuai.ng.common.init.ProcessInitHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.waimai.sdk.sdk.WmModuleInit;
import com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The waiter app: runs the startup shell (com.sankuai.erp.waiter.init). First the @AppInit table
 * in priority order, then the module inits through InitScheduler, logging and services first and
 * the router before anything that routes.
 */
public class WaiterApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // AppContext is read by the init steps BaseApplication already runs; AppUtils by the module
        // inits' afterInit steps (its reflective lookup of the process's application finds none here);
        // ContextSingleton by the SDK singletons (the sign-in SDK's exception converter among them).
        AppContext.init(this);
        ContextSingleton.bindInstance(this);
        AppUtils.init(this);
        // The shared scheduler that presenters observe on and KMP uses as its UI scheduler.
        ThreadUtils.init(AndroidSchedulers.mainThread(), Thread.currentThread().getId());
        // The delivery SDK observes its streams on this (WmModuleInit.onInit and the order counts).
        WmSdk.setSchedulerProvider(AndroidSchedulers::mainThread);
        super.onCreate();
        final boolean mainProcess = getPackageName().equals(currentProcessName());
        List<InitModule> tableModules = new StdBaseBuildShellChildInitTable(0).start(this, mainProcess, DebugConfig.isDebug());

        InitProxy.getInstance().setDelegate(new InitAsyncChecker());
        final InitScheduler scheduler = new InitScheduler();
        // The table's module inits have run their sync step; the scheduler gives them the async one.
        final List<InitModule> modules = new ArrayList<>(tableModules);
        modules.addAll(Arrays.<InitModule>asList(new LogInit(), new CrashInit(), new ExceptionInit(),
                new RxErrorInit(), new ServiceManagerInit(), new WmRouterInit(), new PreferenceInit(), new PlatformInit(),
                new UuidInit(), new FingerInitializer(), new HornInit(), new RmsMonitorInit(), new HostInit(), new SharkInit(), new CatInit(),
                new JarvisInit(), new SnifferInit(), new ChannelInit(), new SocketInit(), new LmqInit(),
                new PushManagerInit(), new TimeInit(), new ToastInit(), new ForeBackGroundInitializer(),
                new AccountInit(), new SaaSControlInit(), new PermissionDeniedInit(), new DiskFullEventInit(),
                new CheckUpdateInit(), new PrintInit(), new TtsSdkInit(), new CallNumberInit(), new CalculatorLogInit(),
                new CalculatorInit(), new CalculateInit(), new ShoppingCartInit(), new TableModuleInit(),
                new GroupPurchaseInitializer(), new RefundOrderFailEventInit(), new ThirdMemberEventInit(),
                new WmModuleInit(), new KmpInitializer(), new MrnInit()));
        for (InitModule module : modules) {
            if (mainProcess) {
                scheduler.addMain(module);
            } else if (tableModules.contains(module) || module instanceof LogInit || module instanceof CrashInit) {
                scheduler.addOther(module);
            }
        }
        ProcessInitHelper helper = new ProcessInitHelper() {
            @Override
            protected ProcessDescription getProcessDescription() {
                return mainProcess ? ProcessDescription.MAIN : ProcessDescription.OTHER;
            }

            @Override
            protected InitScheduler getMainManager() {
                return scheduler;
            }

            @Override
            protected InitScheduler getOtherManager() {
                return scheduler;
            }
        };
        if (mainProcess) {
            helper.startInit();
            // The order-taking module's pushes (call-waiter, pending count, order-taking messages) each start at sign-in.
            IOrderTakingComponent orderTaking = ServiceLocator.getService(IOrderTakingComponent.class);
            orderTaking.initCallWaiter();
            orderTaking.initOdcCount();
            orderTaking.initOrderTakingMessage();
        } else {
            helper.startOtherInit();
        }
        for (InitModule module : modules) {
            if (module.isInitialized()) {
                module.afterInit();
            }
        }
        onAppReady();
    }

    private String currentProcessName() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return getPackageName();
    }
}
