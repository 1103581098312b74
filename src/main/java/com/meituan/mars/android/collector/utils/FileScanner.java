package com.meituan.mars.android.collector.utils;

import android.content.Context;

import com.meituan.mars.android.collector.LocationCollector2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The collector's record files: FILE_COUNT slots "collector_0".."collector_4" in the app's
 * collector folder. scan reports every slot (existing or not) to the listener, then onFinish.
 */
public class FileScanner {

    public static final int FILE_COUNT = 5;

    private static final String DIR_NAME = "mars_collector";

    private static final String FILE_PREFIX = "collector_";

    private FileScanListener listener;

    public interface FileScanListener {
        void onFile(File file);

        void onFinish();
    }

    public void setListener(FileScanListener listener) {
        this.listener = listener;
    }

    public void scan() {
        FileScanListener l = listener;
        if (l == null) {
            return;
        }
        for (File file : getFiles()) {
            l.onFile(file);
        }
        l.onFinish();
    }

    /** The slots; empty when the collector has no context (not started). */
    public static List<File> getFiles() {
        List<File> files = new ArrayList<>();
        Context context = LocationCollector2.getContext();
        if (context == null) {
            return files;
        }
        File dir = new File(context.getFilesDir(), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.d("FileScanner cannot create " + dir.getAbsolutePath());
            return files;
        }
        for (int i = 0; i < FILE_COUNT; i++) {
            files.add(new File(dir, FILE_PREFIX + i));
        }
        return files;
    }
}
