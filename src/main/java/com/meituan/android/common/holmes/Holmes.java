package com.meituan.android.common.holmes;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.holmes.scanner.MemoryDumpScanner;
import com.meituan.android.common.holmes.strategy.DefaultStrategy;
import com.meituan.android.common.holmes.strategy.StrategyConfig;
import com.meituan.android.common.holmes.trace.TraceDelegate;
import com.meituan.android.common.holmes.util.HolmesUtils;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustApkHashUtils;
import com.meituan.android.common.holmes.util.ProcessUtils;
import com.meituan.snare.ExceptionHandlerManager;
import com.meituan.snare.CrashReportBuilderHost;
import com.meituan.snare.SnareCallback;
import com.meituan.snare.SnareItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Holmes {
    private static final String pushServiceSuffix = ":dppushservice";

    private static Context appContext;
    private static StrategyConfig strategy = new DefaultStrategy();
    private static boolean debugMode = false;
    private static String appHash;
    private static String holmesUuid;

    private static volatile boolean initialized = false;

    private static LogQuery stateHolder;
    private static List<String> recordedItems = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
        init(context, null);
    }

    public static void init(Context context, StrategyConfig strategyConfig) {
        if (initialized) {
            return;
        }
        appContext = context.getApplicationContext();

        if (strategyConfig != null) {
            strategy = strategyConfig;
        }
        initialized = true;

        com.meituan.android.common.moon.MoonContextProvider.init(appContext);

        if (ProcessUtils.isMainProcess(context)) {
            initMainProcess(context);
        } else {
            String processName = com.sankuai.common.utils.ProcessUtils.getCurrentProcessName(context);
            if (!TextUtils.isEmpty(processName) && processName.endsWith(pushServiceSuffix)) {
                initChildProcess(context);
            }
        }
    }

    private static void initChildProcess(Context context) {
        if (strategy.isWifiOnly()) {
            TraceDelegate.getInstance().detachDatabase();
        }
        HolmesHorn.registerHornConfig(context);
    }

    private static void initMainProcess(Context context) {
        if (strategy.isWifiOnly()) {
            TraceDelegate.getInstance().init();
        }
        HolmesHorn.register(context);

        PatchProxy.register(new RobustDispatcher());
        MemoryDumpScanner.uploadMemoryDump();
        ExceptionHandlerManager.register(new CrashReportBuilderHost.Builder2(context.getApplicationContext(), new SnareCallback() {
            @Override
            public void onResult(SnareItem item) {
                TraceDelegate.getInstance().flush();
                if (TraceDelegate.getInstance().isDumpEnabled()) {
                    String crashLog = item == null ? null : item.getKey();
                    if (crashLog != null && crashLog.contains("java.lang.OutOfMemoryError")) {
                        MemoryDumpScanner.dumpMemory();
                    }
                }
            }
        }).build());
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static StrategyConfig getStrategy() {
        return strategy;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setHolmesUuid(String uuid) {
        holmesUuid = uuid;
    }

    private static String getHolmesUuid() {
        return holmesUuid;
    }

    public static String getAppHash() {
        if (TextUtils.isEmpty(appHash)) {
            String holmesUuid = getHolmesUuid();
            if (TextUtils.isEmpty(holmesUuid)) {
                appHash = RobustApkHashUtils.readRobustApkHash(getAppContext());
            } else {
                appHash = holmesUuid;
            }
        }
        return appHash;
    }

    public static List<String> getRecordedItems() {
        return recordedItems;
    }

    public static void clearRecordedItems() {
        recordedItems.clear();
    }

    public static boolean checkPermission(Context context, String permissionName) {
        return HolmesUtils.dispatchHolmesMessage(context, permissionName);
    }

    public static void addTrace(String content, String type) {
        TraceDelegate.getInstance().trace(content, type);
    }

    public static LogQuery getStateHolder() {
        return stateHolder;
    }

    public static void setStateHolder(LogQuery holder) {
        Holmes.stateHolder = holder;
    }
}
