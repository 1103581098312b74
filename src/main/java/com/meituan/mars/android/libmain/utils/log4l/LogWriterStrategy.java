/*
 * Writes log lines into two daily files, one per Category, under the external storage root. The
 * constructor resolves that root, builds a LogFileOperation with unlimited retention days and
 * opens both writers. println then sends each line to its category's writer. When checkExist
 * reports today's file missing, rebuildWriter fetches a writer for the current path from
 * LogFileOperation.
 */
package com.meituan.mars.android.libmain.utils.log4l;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 日志打印策略
 */
public class LogWriterStrategy {

    /**
     * toString returns the name, which LogFileOperation uses as the file-name prefix, e.g.
     * COLLECTOR_tag_keyword_date.log.
     */
    public enum Category {
        COLLECTOR(0, "COLLECTOR"),
        LOCATOR(1, "LOCATOR");

        private final int key;
        private final String name;

        Category(int key, String name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private LogFileOperation fileOperation;

    private PrintWriter collectorWriter;
    private PrintWriter locatorWriter;

    /**
     * @return 外部存储
     */
    private String getExternalStoragePath() throws IOException {
        // Returns null when storage is not mounted or has no directory; only an exception from the
        // Environment calls becomes an IOException.
        String storagePath = null;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

                File externalStorageDir = Environment.getExternalStorageDirectory();

                if (externalStorageDir != null) {
                    storagePath = externalStorageDir.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException("Failed to access external storage device");
        }
        return storagePath;
    }


    public LogWriterStrategy(String tag, String keyword) throws IOException {
        String rootpath = getExternalStoragePath();

        // A null root is reported here as an IOException. Since buildWriter either returns a
        // writer or throws, any constructed instance holds both writers.
        if (rootpath == null || TextUtils.isEmpty(rootpath)) {
            throw new IOException("external storage device is incorrect");
        }
        File file = new File(rootpath);

        fileOperation = new LogFileOperation(tag, keyword, file);


        collectorWriter = fileOperation.buildWriter(Category.COLLECTOR.toString());
        locatorWriter = fileOperation.buildWriter(Category.LOCATOR.toString());
    }

    public boolean checkExist(Category category) {
        return fileOperation.checkExist(category.toString());
    }

    public void rebuildWriter(Category category) throws IOException {
        switch (category) {
            case COLLECTOR:
                collectorWriter = fileOperation.buildWriter(Category.COLLECTOR.toString());
                break;
            case LOCATOR:
                locatorWriter = fileOperation.buildWriter(Category.LOCATOR.toString());
                break;
            default:
                break;
        }
    }

    public void println(String log, Category category) {

        switch (category) {
            case COLLECTOR:
                collectorWriter.println(log);
                collectorWriter.flush();
                break;
            case LOCATOR:
                locatorWriter.println(log);
                locatorWriter.flush();

                break;
            // A null category throws at the switch itself, so this branch is never reached while
            // Category has only these two values.
            default:
                locatorWriter.println(log);
                locatorWriter.flush();

                break;
        }
    }

}
