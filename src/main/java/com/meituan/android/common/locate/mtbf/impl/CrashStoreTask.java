/*
 * Uploader that sends nothing but appends one crash entry to a named file in a CrashFileStore.
 * setRequester must supply the store before shouldUpload runs; shouldUpload then does the write
 * and returns whether a file was found for it. Without a store it returns false and writes
 * nothing.
 */
package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.Uploader;
import com.meituan.android.common.locate.util.LogUtils;

import java.io.File;

/**
 * 本地存储任务，根据条件将异常信息存储在本地
 *
 */
public class CrashStoreTask implements Uploader<CrashFileStore> {
    private static final String LOG_PREFIX = "StoredContext>";

    private String fileName;
    private StringBuilder content;

    private CrashFileStore store;

    /**
     * 构造函数
     * @param fileName 存储的目标文件名
     * @param content 存储目标文件中的内容
     */
    public CrashStoreTask(String fileName, StringBuilder content) {
        this.fileName = fileName;
        this.content = content;
    }

    /**
     * 在必要时执行本地存储
     * 如果可以取得存储目标文件，那么将异常日志追加到文件中。
     *
     * @return true，如果已取得目标文件并执行了追加
     */
    @Override
    public boolean shouldUpload() {
        if (store == null) {
            return false;
        }

        // fileFor returns null both when the file limit is reached and when the store is unusable;
        // isAvailable then separates the two cases for the log.
        File crashFile = store.fileFor(fileName);
        if (crashFile != null) {
            // true is still returned when appendRecord skips null or empty content.
            store.appendRecord(crashFile, content);
        } else {
            if (store.isAvailable()) {
                LogUtils.d(LOG_PREFIX + "crash file number has reached limit");
            } else {
                LogUtils.d(LOG_PREFIX + "failed to access stored device");
            }

            return false;
        }

        return true;
    }

    @Override
    public void setRequester(CrashFileStore target) {
        this.store = target;
    }
}
