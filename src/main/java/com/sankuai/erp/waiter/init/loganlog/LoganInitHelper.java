/*
 * Sets up Logan logging once and sends a device base-info report into it. init configures Logan,
 * subscribes to account events so that a login starts reportBaseInfoAsync, and installs the logger
 * factories and the service-log printer that feed the other classes in this package. A report runs
 * on an RxJava io thread through ReportConsumer, which calls buildAndReport. That method gathers
 * push, user, software, hardware and device-state lines into one text, then either writes it to
 * Logan or, inside the configured interval, only prints it locally. The last upload time is kept
 * in common preferences and is shared by every report source.
 */
package com.sankuai.erp.waiter.init.loganlog;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.dianping.networklog.LoganConfig;
import com.meituan.android.time.ServerClock;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.common.utils.NetworkUtils;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.base.service.utils.DeviceUtils;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.common.LocalServerUtil;
import com.sankuai.erp.waiter.common.MacAddressUtils;
import com.sankuai.erp.waiter.common.VersionGate;
import com.sankuai.erp.waiter.common.WaiterLog;
import com.sankuai.erp.waiter.utils.WaiterUtils;
import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.log.LogcatLoggerFactory;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.StorageUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleRecord;
import com.sankuai.ng.rxbus.RxBus;

import dianping.com.nvlinker.NVLinkerFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * logan 操作日志
 */
public final class LoganInitHelper {
    /**
     * Tag for the local WaiterLog lines written when a report is held back by the interval check.
     */
    private final static String loganInitTag = "LoganInitHelper";

    private static final String baseInfoLogName = "logan_base_info";//设备基础信息日志名
    /**
     * The stored value is the ServerClock time in millis of the last report written to Logan; when
     * the key is absent it reads as 0, meaning no report has been sent yet.
     */
    private static final String reportTimeKey = "SP_KEY_REPORT_TIME";//设备基础信息上报时间

    /**
     * Guards init so that repeated calls return without configuring Logan again; compareAndSet
     * makes the check and the set one atomic step, even when two threads call init at once.
     */
    private static final java.util.concurrent.atomic.AtomicBoolean INITIALIZED = new java.util.concurrent.atomic.AtomicBoolean();

    private LoganInitHelper() {
    }

    public static void init(Context context) {
        // Both the early table init and the module init call this; only the first sets Logan up.
        if (!INITIALIZED.compareAndSet(false, true)) {
            return;
        }
        LoganConfig.setDebug(false);
        // The id provider reads AppInfo.uuid each time it is asked and always gives an empty user
        // id.
        LoganConfig.init(context, AppConfig.appId.intValue(), AppInfo.channel, AppInfo.versionName, new NVLinkerFactory.IdProvider() {
            @Override
            public String getUuid() {
                return AppInfo.uuid;
            }

            @Override
            public String getUserId() {
                return "";
            }
        });
        LoganConfig.setTestEnv(false);

        // Account events are handled on the main thread and errors in the stream go to
        // ThrowableConsumer. Subscribing after LoganConfig.init means a login report always finds
        // Logan configured.
        RxBus.getInstance().observe(AccountEvent.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(loginEventConsumer, ThrowableConsumer.INSTANCE);
        initLoggers();
    }

    /**
     * Account event types other than 1 are ignored.
     */
    static void onLoginEvent(AccountEvent event) throws Exception {
        // 仅在登录时打印基础信息
        if (event.type == 1) {
            reportBaseInfoAsync("用户登录");
        }
    }

    /**
     * Static fields are initialised when the class loads, before init can run, so subscribe never
     * receives null here.
     */
    private static Consumer<AccountEvent> loginEventConsumer = LoginEventConsumer.INSTANCE;

    /**
     * Debug builds log to logcat as well as through NgLoggerFactory, while release builds use
     * NgLoggerFactory alone. The ServiceLogAdapter printer then routes base-service LogUtils
     * output into the same LogHelper pipeline.
     */
    private static void initLoggers() {
        if (AppInfo.debugMode) {
            LogHelper.addLoggerFactories(new NgLoggerFactory(),
                    new LogcatLoggerFactory());
        } else {
            LogHelper.addLoggerFactories(new NgLoggerFactory());
        }
        LogUtils.addPrinter(new ServiceLogAdapter());
    }

    /**
     * 异步上报设备基础信息
     */
    public static void reportBaseInfoAsync(String source) {
        // The emitted 1 carries no data and reportBaseInfoTask ignores it. The report is built on
        // the Schedulers.io() scheduler, and failures are logged under tag "Logan".
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new ReportConsumer(source),
                        ReportErrorConsumer.INSTANCE);
    }

    /**
     * The emitted value is not used; only the source text reaches the report.
     */
    static void reportBaseInfoTask(String source, Integer o) throws Exception {
        buildAndReport(source);
    }

    /**
     * Writes to logcat at error level with the full stack trace.
     */
    static void logReportError(Throwable throwable) throws Exception {
        android.util.Log.e("Logan", "Report Error", throwable);
    }

    /**
     * APP 基础信息【logan 上传逻辑】
     */
    private static void buildAndReport(String source) {
        // A null or empty merchant number becomes "", which selects the login-log-id upload tag
        // below.
        String userId = UserCenter2.getInstance().getMerchantNo();
        userId = TextUtils.isEmpty(userId) ? "" : userId;

        String macAddress = MacAddressUtils.getMacAddress3(DeviceInfoUtil.getApplication());
        // Uploads are tagged with the merchant number, or with the login log id when there is no
        // merchant number yet.
        if (TextUtils.isEmpty(userId)) {
            com.sankuai.erp.standard.logan.LogHelper.setUploadTag(DeviceInfoUtil.getLoginLogId());
        } else {
            com.sankuai.erp.standard.logan.LogHelper.setUploadTag(userId);
        }

        StringBuilder sb = new StringBuilder();
        sb.append("\n设备基础信息上报");
        sb.append("\n来源：" + source);

        sb.append("\npushToken:\n");
        // Reports one of three push states: SDK tunnel not yet created, tunnel present but no
        // token name, or the token name itself.
        if (PushManager.getInstance().getTunnel() == null) {
            sb.append("pushsdk还有初始化");
        } else if (TextUtils.isEmpty(PushManager.getInstance().getTunnelName())) {
            sb.append("还没有获取到pushtoken");
        } else {
            sb.append(PushManager.getInstance().getTunnelName());
        }

        // 用户信息
        sb.append("\n用户信息");
        int poiId = UserCenter2.getInstance().getPoiId();
        String loginName = UserCenter2.getInstance().getUserName();
        String staffName = UserCenter2.getInstance().getStaffName();
        // The account id is used as the role lookup key, and a missing role yields an empty name.
        String roleName = getRoleName(UserCenter2.getInstance().getAccountId());
        sb.append("\nisLogin: ").append(UserCenter2.getInstance().isLoggedIn());
        sb.append("\npoiId: ").append(poiId);
        sb.append("\nLoginName: ").append(loginName);
        sb.append("\nStaffName: ").append(staffName);
        sb.append("\nStaffRole: ").append(roleName);

        // 软件信息
        sb.append("\n软件信息");
        sb.append("\nbrand: ").append("NORTHWIND");
        sb.append("\nuuid：" + AppInfo.uuid);
        sb.append("\nchannel：" + AppInfo.channel);
        sb.append("\nVersionName：" + AppInfo.versionName);
        sb.append("\nBuildTime：").append("2024.08.27-14:14:28");
        sb.append("\nVersionCode: ").append(AppUtils.getAppVersionCode());
        //全局弹窗权限
        sb.append("\nvice display/float windows（全局弹窗权限）: ").append(canDrawOverlay() ? "有权限" : "无权限");

        // 硬件信息
        sb.append("\n硬件信息");
        // The Android id is included only when VersionGate reports a debug, QA or stage build.
        if (VersionGate.isDebugQaOrStage()) {
            sb.append("\nAndroidId：" + DeviceInfoUtil.getAndroidId());
        }
        sb.append("\nmacAddress: ").append(macAddress);
        sb.append("\nandroid: ").append("" + Build.VERSION.SDK_INT);
        sb.append("\nnetworkType：" + AppInfo.networkType);
        sb.append("\nsn: ").append(DeviceUtils.getSerialNumber());
        sb.append("\nmodel：" + AppInfo.model);

        // 设备状态
        sb.append("\n设备状态");
        sb.append("\nfree mem: ").append(DeviceInfoUtil.getAvailableMemory());
        // Formatter.formatFileSize turns the raw byte counts into readable sizes for the report.
        sb.append("\ninternal space: ").append(Formatter.formatFileSize(DeviceInfoUtil.getApplication(), StorageUtils.getAvailableDataSize()));
        sb.append("\nexternal space: ").append(Formatter.formatFileSize(DeviceInfoUtil.getApplication(), StorageUtils.getAvailableExternalSize()));
        // Both the local clock and the server clock are recorded, so any skew between them can be
        // read from the report.
        sb.append("\nsystem time: ").append(System.currentTimeMillis());
        sb.append("\nsntp time: ").append(ServerClock.currentTimeMillis());
        sb.append("\n当前初始通道: ").append(getChannelName());
        sb.append("\n允许云端通道: ").append(NetChannelManager.getInstance().isXm());
        sb.append("\n当前设备 IP 地址: ").append(NetworkUtils.getIpAddress());
        sb.append("\n上次连接的 LS IP 地址: ").append(getLastLsIp());
        sb.append("\n上次连接的 POS 信息: ").append(LocalServerUtil.getMainPosDevInfo());
        sb.append("\nDevice Id: ").append(UserCenter2.getInstance().getDeviceId());
        sb.append("当前是否是64位进程:" + WaiterUtils.is64BitProcess());

        //是否超过设置的周期
        long lastReportTime = PreferenceHelper.getCommonPreferences().getLong(reportTimeKey, 0);
        // The config value is in minutes and is converted to milliseconds with int arithmetic; for
        // example, 30 becomes 30 * 60 * 1000 = 1,800,000 ms.
        int loganReportInterval = HornConfigCenter.getInstance().businessConfig.loganReportInterval * 60 * 1000;//毫秒
        // A stored time of 0 skips the throttle. Otherwise, with a 30-minute interval and a last
        // report 10 minutes ago, 600,000 is less than 1,800,000, so the text is only printed
        // locally.
        if (lastReportTime > 0 && ServerClock.currentTimeMillis() - lastReportTime < loganReportInterval) {
            WaiterLog.print(loganInitTag, sb.toString());
            //在上报周期内不上报，只写本地日志
            WaiterLog.print(loganInitTag, "logan主动上报因为时间限制被拦截，来源:{}，限制时间:{}毫秒", source, loganReportInterval);
        } else {
            com.sankuai.erp.standard.logan.LogHelper.debug(baseInfoLogName, sb.toString(), 2, true);
            // The time is stored only on the upload branch, so throttled calls never push the
            // window forward. apply writes the preference asynchronously.
            PreferenceHelper.getCommonPreferences().edit().putLong(reportTimeKey, ServerClock.currentTimeMillis()).apply();
        }
    }


    /**
     * The pike channel is checked first, so if both flags are true the pike name is shown. With
     * neither flag set, the channel is the local network.
     */
    private static String getChannelName() {
        if (NetChannelManager.getInstance().isPike()) {
            return "云端 - pike通道";
        }
        if (NetChannelManager.getInstance().isXm()) {
            return "云端 - 大象通道";
        }
        return "局域网";
    }

    /**
     * Any exception while reading the discovered device leaves the result as "".
     */
    private static String getLastLsIp() {
        String lastLsIp = "";
        try {
            lastLsIp = DeviceDiscoverManager.getInstance().getDeviceInfo().deviceIp;
        } catch (Exception ignore) {
        }
        return lastLsIp;
    }

    /**
     * Returns null when the config service, its role config, the permission entry or its role-id
     * list is missing. Otherwise only the first role id in the list is looked up.
     */
    private static RoleRecord findRoleById(long roleId) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getRoleConfig() == null) {
            return null;
        }
        Permission2 permission = configService.getRoleConfig().getRoleItem((int) roleId);
        if (permission == null) {
            return null;
        }
        if (ListUtils.isEmpty(permission.getRoleIds())) {
            return null;
        }
        RoleRecord roleRecord = configService.getRoleConfig().getRoleRecord(permission.getRoleIds().get(0));
        return roleRecord != null ? roleRecord : null;
    }

    private static String getRoleName(long roleId) {
        RoleRecord roleRecord = findRoleById(roleId);
        if (roleRecord == null) {
            return "";
        }
        return roleRecord.getRoleName();
    }

    /**
     * Before Android M, overlay permission is granted at install time, so it counts as granted.
     * From M on, Settings.canDrawOverlays gives the answer.
     */
    private static boolean canDrawOverlay() {//全局弹窗权限
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppUtils.getApplication());
    }
}
