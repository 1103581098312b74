/*
 * Writes heap snapshots into zip files in a "tailor" directory and uploads them. start() registers
 * a remote config listener that sets mEnable, then queues an upload of any zips left from earlier
 * runs. dumpHprofData() does nothing unless the switch is on and the native library has loaded; it
 * then names a new file, calls Debug.dumpHprofData between native nOpen and nClose calls, and
 * queues another upload. A file that uploads successfully is renamed to .zip.bak, so later scans
 * skip it, and getHprofPath() builds the remote URL from the most recent dump name.
 */
package com.meituan.android.common.metricx.tailor;

import android.os.Debug;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;
import com.meituan.android.common.kitefly.Log;
import com.meituan.android.common.metricx.MetricsInfoHolder;
import com.meituan.android.common.metricx.helpers.ContextProvider;
import com.meituan.android.common.metricx.utils.Extension;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.shadowsong.mss.Listener;
import com.meituan.shadowsong.mss.MssUploader;
import com.sankuai.android.jarvis.JarvisExecutor;
import com.sankuai.common.utils.FileUtils;
import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hprof日志收集
 */
@Keep
public class Tailor {

    /**
     * Starts false, so dumps are skipped until a config with "enable": true arrives; only the Horn
     * listener in start() sets it.
     */
    private boolean mEnable;
    /**
     * One named executor shared by every uploadZips call, so directory scans and uploads run off
     * the caller's thread.
     */
    private final ExecutorService mTailorService = JarvisExecutor.newExecutor("metrix_tailor");
    /**
     * Read and written inside the synchronized ensureSoLoad; once true it stays true for the life
     * of the process.
     */
    private volatile boolean mSoLoaded;

    /**
     * Name of the most recent dump file; null until dumpHprofData runs, and read by getHprofPath.
     */
    private String mOOMHprofFileName;

    /**
     * Loads the library at most once; because Throwable (including UnsatisfiedLinkError) is caught
     * and mSoLoaded stays false, a failed load is tried again on the next call.
     */
    private synchronized boolean ensureSoLoad() {
        if (!mSoLoaded) {
            try {
                System.loadLibrary("metricx_tailor");
                mSoLoaded = true;
            } catch (Throwable e) {
                e.printStackTrace();
                mSoLoaded = false;
            }
        }
        return mSoLoaded;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final Tailor instance = new Tailor();
    }

    public static Tailor getInstance() {
        return SingletonHolder.instance;
    }


    public void start() {
        Horn.register("metricx_tailor", new HornListener() {
            @Override
            public void onChanged(boolean isUpdated, String cfg) {
                // Callbacks that are not updates or carry no text keep the previous mEnable value.
                if (!isUpdated || TextUtils.isEmpty(cfg)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(cfg);
                    // A config without an "enable" key turns dumping off, and malformed JSON
                    // leaves the previous value in place.
                    mEnable = jsonObject.optBoolean("enable", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        uploadZips();
    }

    /**
     * Runs on the tailor executor and uploads every .zip in the tailor directory. The log entry
     * and the rename both happen in onSuccess, so a failed upload is retried on a later run.
     */
    private void uploadZips() {
        mTailorService.execute(new Runnable() {
            @Override
            public void run() {
                final File dir = tailorDir();
                if (!dir.exists()) {
                    return;
                }
                final File[] files = dir.listFiles();
                if (files == null) {
                    return;
                }
                for (final File zipFile : files) {
                    // Skips renamed files such as "x.zip.bak" and any other non-zip entries.
                    if (!zipFile.getName().endsWith(".zip")) {
                        continue;
                    }
                    MssUploader.getInstance().upload(zipFile, new Listener() {
                        @Override
                        public void onSuccess() {
                            HashMap<String, Object> optional = new HashMap<>();
                            optional.put("zip", zipFile.getName());
                            optional.put("tailorVersion", 1);
                            BabelLogger.log(new Log.Builder("")
                                    .tag("metricx_tailor_hprof")
                                    .generalChannelStatus(true)
                                    .optional(optional)
                                    .build());

                            MetricxLogger.getLogger().error("Hprof Upload Success");
                            // 上传完成后改名为.zip.bak，避免重复上传
                            File bak = new File(dir, zipFile.getName().replace(".zip", ".zip.bak"));
                            FileUtils.moveFile(zipFile.getAbsolutePath(), bak.getAbsolutePath());

                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                }
            }
        });
    }

    /**
     * The dumper and the uploader both resolve this same subdirectory, which is how uploadZips
     * finds the files written by dumpHprofData.
     */
    private File tailorDir() {
        return Extension.getSubDir(ContextProvider.getInstance().getContext(), "tailor");
    }

    /**
     * Synchronized, so two callers cannot write dumps at the same time.
     */
    public synchronized void dumpHprofData() {
        if (!mEnable) {
            return;
        }

        if (!ensureSoLoad()) {
            return;
        }

        final String processName = MetricsInfoHolder.getInfoProvider().getProcessName();
        // For process "main" at time 12345 this gives "tailor_main_12345_v1.zip", the name later
        // appended to the upload URL.
        mOOMHprofFileName = "tailor_" + processName + "_" + System.currentTimeMillis() + "_v1.zip";

        File hprofDir = tailorDir();
        if (!hprofDir.exists()) {
            // The directory may not exist before the first dump, and the file cannot be created
            // without it.
            hprofDir.mkdirs();
        }

        File file = new File(hprofDir, mOOMHprofFileName);
        try {
            dumpHprofData(file.getAbsolutePath(), true);
            //dump完直接上传
            uploadZips();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回最近一次dump的hprof文件的上传地址
     */
    public String getHprofPath() {
        // Null until a dump has been attempted in this process.
        if (mOOMHprofFileName == null) {
            return null;
        }
        return HostSetting.url("https://storage.example/v1/mss_YOUR_BUCKET_ID/simple-perf/") + mOOMHprofFileName;
    }


    /**
     * Both native methods resolve only after ensureSoLoad has loaded "metricx_tailor", which the
     * public dumpHprofData checks before it reaches them.
     */
    static native void nOpen(String filename, boolean useGzip);

    static native void nClose();

    /**
     * nOpen must run before Debug.dumpHprofData and nClose after it, with the same file name. If
     * the dump throws, nClose still runs.
     */
    private synchronized void dumpHprofData(String filename, boolean useGzip) throws IOException {
        nOpen(filename, useGzip);
        try {
            Debug.dumpHprofData(filename);
        } finally {
            nClose();
        }
    }

}
