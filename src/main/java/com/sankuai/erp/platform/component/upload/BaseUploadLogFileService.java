/*
 * Runs queued upload requests on the IntentService worker thread: each intent is logged, checked
 * against the subclass's shouldUpload, and its time range is handed to the subclass's
 * uploadLogFiles. The class is marked deprecated.
 */
package com.sankuai.erp.platform.component.upload;

import android.app.IntentService;
import android.content.Intent;

import com.sankuai.erp.platform.component.log.Logger;

@Deprecated
public abstract class BaseUploadLogFileService extends IntentService {
    public static final String LOG_TAG = "UploadFile";
    public static final String UPLOAD_ACTION = "com.sankuai.erp.file.upload";

    public BaseUploadLogFileService() {
        super("BaseUploadFileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.info(LOG_TAG, "Upload Log File Service 收到 intent action = " + intent.getAction());
        if (shouldUpload()) {
            try {
                // Missing extras default to 0, so a range of 0 to 0 reaches uploadLogFiles when
                // the sender omits them.
                long startTime = intent.getLongExtra("search_start_time", 0);
                long endTime = intent.getLongExtra("search_end_time", 0);
                uploadLogFiles(startTime, endTime);
            } catch (Exception e) {
                Logger.error("upload files error", e);
            }
        }
    }

    /**
     * @return 是否需要上传文件
     */
    protected abstract boolean shouldUpload();

    /**
     * 日志上传逻辑，自己处理日志文件上传
     *
     * @param searchStartTime 开始时间
     * @param searchEndTime   结束时间
     */
    protected abstract void uploadLogFiles(long searchStartTime, long searchEndTime);

}
