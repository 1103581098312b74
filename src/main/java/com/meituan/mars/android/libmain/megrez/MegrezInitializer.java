/*
 * Brings up the native sensor SDK once per process and remembers why it could not. start registers
 * a MegrezReporter, sets up the jar loader, runs init and then sends a heartbeat. init checks, in
 * order, the enabled switch, an earlier success, the config flags and known hardware support. It
 * then loads the native library and configures SensorAPI, then initialises it on the background
 * looper. Only after all of these succeed does it record the so version, attach the log listener
 * and set initialized.
 */
package com.meituan.mars.android.libmain.megrez;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.android.common.locate.megrez.library.LogInfoProvider;
import com.meituan.android.common.locate.megrez.library.SensorAPI;
import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LogUtils;

public class MegrezInitializer {

    public final static String TAG = "MegrezInit ";
    /**
     * Cleared permanently when SensorAPI classes are missing; once false, init,
     * registerLogListener and isActive all give up.
     */
    public static boolean enabled = true;

    public static boolean initialized = false;
    /**
     * Cleared when SensorAPI.init reports unsupported hardware, so later init calls stop early
     * without repeating the native setup.
     */
    private static boolean sensorSupported = true;
    private static String soVersion = "";
    private static LogInfoProvider.Listener logInfoListener;

    public synchronized static void start(Context context, boolean enabled){
        // The enabled argument only switches this reporter's logging, not the module's own enabled
        // flag.
        MegrezReporter reporter = new MegrezReporter();
        reporter.setEnabled(enabled);
        MegrezDispatcher.getInstance().addListener(reporter);
        MegrezJarLoader.setup(context);
        MegrezInitializer.init(context);
        // Listeners get this heartbeat whether or not init succeeded.
        MegrezDispatcher.getInstance().onHeartBeat();
    }

    public synchronized static boolean init(Context context) {
        if(!enabled){
            return false;
        }
        if (initialized) {
            LogUtils.d("MegrezInit has inited,won't do again");
            return false;
        }

        //判断配置中心是否启用该模块
        if(!isConfigEnabled(context)){
            LogUtils.d("MegrezInit config not enable the megrez module,won't init");
            return false;
        }

        //判断是否支持硬件支持
        if(!sensorSupported){
            LogUtils.d("MegrezInit sensor not support,init failed");
            return false;
        }

        MegrezJarLoader.prepare(context);

        //加载so库
        boolean ret = false;
        // A thrown error or a false result ends init with false while initialized stays unset, so
        // a later call tries again.
        try {
            ret = MegrezJarLoader.loadNativeLibrary(context);
            LogUtils.d("MegrezInit loadNativeLibrary state:" + ret);
        }catch (Throwable e){
            return false;
        }
        if(!ret){
            return false;
        }

        try {
            SensorAPI.configure(true,null);
        } catch (Throwable e){
            // Missing SDK classes disable the module for good; other configure failures are only
            // logged, and init carries on.
            if(e instanceof  NoClassDefFoundError){
                enabled = false;
                return false;
            }
            LogUtils.log(e);
        }

        //init 这里检测一下设备的性能，支不支持。
        try{
            SensorAPI.init(context, BackgroundThreadHolder.getInstance().getLooper());
        }catch (SensorAPI.UnsupportedHardwareException e){
            sensorSupported = false;
            MegrezDispatcher.getInstance().onSdkStop("SensorUnComplete");
            return false;
        }catch (SensorAPI.SoNotReadyException e){
            //so 未就绪，无法运行
            return false;
        }catch (Throwable e){
            return false;
        }

        // Runs only after SensorAPI.init has succeeded, since the version comes from the loaded
        // native core.
        setSoVersion(SensorAPI.Core.getSoVersion());
        registerLogListener();
        initialized = true;
        return true;
    }

    public synchronized static boolean isActive(){
        return enabled && initialized && SensorAPI.isRunning();
    }

    public static String getSoVersion() {
        return soVersion;
    }

    /**
     * In the main process, both enable_subprocess_megrez and enable_megrez_1 must be true;
     * elsewhere only enable_megrez_1 counts. For example, in the main process with
     * enable_subprocess_megrez false, the result is false whatever enable_megrez_1 holds. Missing
     * keys read as false.
     */
    private static boolean isConfigEnabled(Context context){
        boolean confEnabled = false;
        SharedPreferences prefs = ConfigCenter.getPreferences(context);

        // 此标志为true时，还需要enable_subprocess_megrez为true
        boolean mainProcess = ProviderConfig.getInstance(context).isMainProcess();
        if(mainProcess){
            if (!prefs.getBoolean("enable_subprocess_megrez", false)) {
                return false;
            }
        }

        confEnabled = prefs.getBoolean("enable_megrez_1", false);
        LogUtils.d("is megrez enable by config:" + confEnabled);
        return confEnabled;
    }

    /**
     * -1 becomes an empty string, which makes MegrezRecord.buildVersion omit the so suffix; 12
     * becomes "12".
     */
    private static void setSoVersion(int soVersion) {
        if (soVersion == -1) {
            MegrezInitializer.soVersion = "";
        } else {
            MegrezInitializer.soVersion = String.valueOf(soVersion);
        }
        LogUtils.d(TAG + "so ver:" + MegrezInitializer.soVersion);
    }

    private static void registerLogListener() {
        if(!enabled){
            return;
        }
        // The listener is built once and reused on every later call.
        if(null == logInfoListener){
            logInfoListener = new LogInfoProvider.Listener() {
                @Override
                public void onLog(final String message) {
                    // Each SDK log message is posted to the background thread and forwarded there
                    // as onDefaultState, so listeners receive it on that thread.
                    BackgroundThreadHolder.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            MegrezDispatcher.getInstance().onDefaultState(message);
                        }
                    });
                }
            };
        }

        // deploy listener
        SensorAPI.Core.setLogListener(logInfoListener);
    }

}
