/*
 * Defers a file upload: it captures every uploadFile argument at post time and replays them on the
 * owner's networkHelper when the executor runs it. The helper is read at run time, not at
 * creation, so a task posted before the helper exists does nothing and its callback is never
 * invoked.
 */
package com.meituan.android.yoda.network;

import com.meituan.android.yoda.interfaces.ResultCallback;

import java.io.File;
import java.util.HashMap;

final class FileUploadTask implements Runnable {
    private final DefaultYodaNetwork owner;
    /**
     * Fields keep uploadFile's argument order: key is bizId, code is stepCode, extra is scene, and
     * fileName is fileKey.
     */
    private final String key;
    private final int code;
    private final String requestCode;
    private final String listIndex;
    private final String extra;
    private final File file;
    private final String fileName;
    /**
     * A raw HashMap reference to the caller's params, not a copy.
     */
    private final HashMap params;
    private final ResultCallback callback;

    private FileUploadTask(DefaultYodaNetwork owner, String key, int code, String requestCode, String listIndex,
                           String extra, File file, String fileName, HashMap params, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.code = code;
        this.requestCode = requestCode;
        this.listIndex = listIndex;
        this.extra = extra;
        this.file = file;
        this.fileName = fileName;
        this.params = params;
        this.callback = callback;
    }

    public static Runnable create(DefaultYodaNetwork owner, String key, int code, String requestCode, String listIndex,
                                  String extra, File file, String fileName, HashMap params, ResultCallback callback) {
        return new FileUploadTask(owner, key, code, requestCode, listIndex, extra, file, fileName, params, callback);
    }

    @Override
    public void run() {
        // Skips the call entirely when the helper is null.
        if (owner.networkHelper != null) {
            owner.networkHelper.uploadFile(key, code, requestCode, listIndex, extra, file, fileName, params, callback);
        }
    }
}
