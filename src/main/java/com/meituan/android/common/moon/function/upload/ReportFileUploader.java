package com.meituan.android.common.moon.function.upload;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.kitefly.utils.KiteFlyUtils;
import com.meituan.android.common.moon.MoonContextProvider;
import com.meituan.android.common.moon.FileZipper;
import com.meituan.uuid.GetUUID;
import com.sankuai.android.jarvis.JarvisExecutor;
import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportFileUploader {

    public interface ReportCallback {
        void onSuccess(String reportUrl);
        void onError(String errorMsg);
    }

    private static final String FILE_NAME_PREFIX = "moon";
    private static final Executor REPORT_EXECUTOR = JarvisExecutor.newExecutor("Moon-ReportFile");

    private static String buildSignedUrl(Context context) {
        return HostSetting.url("https://upload.example/") + KiteFlyUtils.getPathSegment(context) + "/file-upload/signed-url";
    }

    public static void upload(final String path, final ReportCallback callback) {
        File file = new File(path);
        // A missing file is reported on the caller's thread, before anything is queued.
        if (!file.exists()) {
            callback.onError(path + " is not exists.");
            return;
        }

        // 压缩成ZIP
        final String zipPath = file.getAbsolutePath() + "_" + System.nanoTime() + ".zip";
        final boolean zipped = FileZipper.zipFile(path, zipPath);
        // Zipping runs on the caller's thread; on failure any partial archive is removed here, and
        // the original file is uploaded instead.
        if (!zipped) {
            File zipFile = new File(zipPath);
            if (zipFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                zipFile.delete();
            }
        }

        // The callback fires on this executor's thread, not the caller's.
        REPORT_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = MoonContextProvider.getContext();
                    if (context == null) {
                        callback.onError("context is null.");
                        return;
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("contentType", "application/zip");
                    params.put("fileNamePrefix", FILE_NAME_PREFIX);
                    params.put("uuid", GetUUID.getInstance().getUUID(context));

                    String responseStr = FileUploadClient.requestSignedInfo(buildSignedUrl(context), params);

                    if (TextUtils.isEmpty(responseStr)) {
                        callback.onError("Fetch report info error.");
                        return;
                    }

                    try {
                        JSONObject object = new JSONObject(responseStr);
                        int code = object.optInt("code");
                        String message = object.optString("message");
                        // A missing "data" object throws JSONException, which reaches onError with
                        // the exception message.
                        JSONObject dataJson = object.getJSONObject("data");
                        String reportUrl = dataJson.optString("putFile");
                        String reportFileUrl = dataJson.optString("getFile");

                        // A non-zero code or an empty upload URL counts as failure; the server
                        // message may be empty.
                        if (code != 0 || TextUtils.isEmpty(reportUrl)) {
                            callback.onError(message);
                            return;
                        }

                        // Falls back to the original file when zipping failed
                        boolean success = FileUploadClient.uploadFile(reportUrl, zipped ? zipPath : path);
                        if (success) {
                            // The caller gets the "getFile" URL, not the upload URL, and it is not
                            // checked for emptiness.
                            callback.onSuccess(reportFileUrl);
                        } else {
                            callback.onError("report file error.");
                        }
                    } catch (JSONException e) {
                        callback.onError(e.getMessage());
                    }
                } finally {
                    // This runs on every exit path, so the temporary archive never outlives the
                    // upload attempt.
                    File zipFile = new File(zipPath);
                    if (zipFile.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        zipFile.delete();
                    }
                }
            }
        });
    }
}
