/*
 * Writes a heap dump of the app to a fixed file in its external files directory and later uploads
 * it; both steps are gated by the memory-dump flag in HolmesPrefs. dumpMemory must run first for
 * uploadMemoryDump to find a file. A successful upload reports the link under the stored query id,
 * deletes the file and clears the flag and id.
 */
package com.meituan.android.common.holmes.scanner;

import android.os.Debug;
import android.os.Environment;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Holmes;
import com.meituan.android.common.holmes.HolmesPrefs;
import com.meituan.android.common.holmes.Reporter;
import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.moon.function.upload.ReportFileUploader;
import com.sankuai.android.jarvis.JarvisExecutor;
import com.sankuai.common.utils.StorageUtils;

import java.io.File;

public class MemoryDumpScanner {
    /**
     * Shared by the dump and upload steps; each new dump overwrites the file at this name.
     */
    private static final String HPROF_FILE_NAME = "holmes_memory.hprof";

    /**
     * 获取App的内存使用情况
     */
    public static void dumpMemory() {
        try {
            if (Holmes.getAppContext() == null) {
                return;
            }
            if (!HolmesPrefs.getInstance().isMemoryDumpEnabled()) {
                return;
            }
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return;
            }
            File externalDir = Holmes.getAppContext().getExternalFilesDir(null);
            if (externalDir == null) {
                return;
            }
            // A missing directory is created; if creation fails no dump is attempted.
            if (!externalDir.exists() && !externalDir.mkdirs()) {
                return;
            }
            File hProfFile = new File(externalDir, HPROF_FILE_NAME);
            // Any failure here is swallowed by the catch below, so callers get no signal that no
            // file was written.
            Debug.dumpHprofData(hProfFile.getAbsolutePath());
        } catch (Throwable ignore) {
        }
    }

    /**
     * 上传内存使用情况
     */
    public static void uploadMemoryDump() {
        if (Holmes.getAppContext() == null) {
            return;
        }
        if (!HolmesPrefs.getInstance().isMemoryDumpEnabled()) {
            return;
        }
        // The storage check, file lookup and upload run on the Jarvis executor, not on the calling
        // thread.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (!StorageUtils.isExternalStorageAvailable(Holmes.getAppContext())) {
                    return;
                }
                File externalDir = Holmes.getAppContext().getExternalFilesDir(null);
                final File dumpFile = new File(externalDir, HPROF_FILE_NAME);
                if (!dumpFile.exists()) {
                    return;
                }
                String queryId = HolmesPrefs.getInstance().getMemoryDumpId();
                // Without a stored query id there is nothing to report the link under, so the file
                // is left in place.
                if (TextUtils.isEmpty(queryId)) {
                    return;
                }
                final Data data = new Data(queryId, "link");
                ReportFileUploader.upload(dumpFile.getAbsolutePath(), new ReportFileUploader.ReportCallback() {
                    @Override
                    public void onSuccess(String s) {
                        data.addLink(s);
                        Reporter.reportData(data);
                        dumpFile.delete();
                        HolmesPrefs.getInstance().setMemoryDumpEnabled(false);
                        HolmesPrefs.getInstance().setMemoryDumpId("");
                    }

                    @Override
                    public void onError(String s) {
                        // On failure the error is reported but the file, flag and id are kept, so
                        // a later call uploads again.
                        data.addError(s);
                        Reporter.reportData(data);
                    }
                });
            }
        };
        JarvisExecutor.getExecutor().execute(r);
    }
}
