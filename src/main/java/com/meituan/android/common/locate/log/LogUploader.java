/*
 * Uploads stored log files for one log source (locate, BLE or alt) and deletes each file once the
 * server accepts it. uploadFiles and uploadLargeFiles only choose a size threshold for the file
 * still being written; uploadDirectory then finds the source's directory and, under
 * AlogFileStorage.WRITE_LOCK, lists eligible files and processes them one by one. Each file is
 * read, decoded, wrapped in device-info JSON and a holder envelope, compressed, and sent through
 * LocateRemoteClient when one was given, otherwise through OkHttp. The AlogStrategy is asked for
 * mobile quota before each file and told of each success and of each finished batch.
 */
package com.meituan.android.common.locate.log;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.locate.log.model.LogHolderBuilder;
import com.meituan.android.common.locate.log.model.LogSourceTags;
import com.meituan.android.common.locate.log.model.LogUploadContent;
import com.meituan.android.common.locate.log.utils.FileReader2;
import com.meituan.android.common.locate.remote.LocateRemoteClient;
import com.meituan.android.common.locate.util.LocationUtils;
import com.meituan.android.common.locate.util.LogUtils;
import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LogUploader {

    private static final String TAG_PREFIX = "Alog remote ";
    /**
     * Endpoint for LOCATE and ALT bodies on the OkHttp path; the literal is passed through
     * HostSetting.url before use.
     */
    private static final String MARS_UPLOAD_URL = HostSetting.url("https://log-upload.example/locate/v2/sdk/error");
    /**
     * Endpoint for BLE bodies on the OkHttp path.
     */
    private static final String API_UPLOAD_URL = HostSetting.url("https://api-upload.example/mk/v2/sdk/error");

    private Context mContext;
    /**
     * When non-null this takes precedence, and httpClient is not used by reportBytes.
     */
    private LocateRemoteClient reporter;
    private okhttp3.OkHttpClient httpClient;
    private AlogStrategy strategy;

    public LogUploader(
            Context context,
            LocateRemoteClient reporter,
            okhttp3.OkHttpClient httpClient,
            AlogStrategy strategy) {
        this.mContext = context;
        this.reporter = reporter;
        this.strategy = strategy;
        this.httpClient = httpClient;
    }

    /** Uploads all log files of the given type, including a non-empty file still being written. */
    public void uploadFiles(int type) {
        uploadDirectory(mContext, 0, type);
    }

    /** Uploads log files; the file still being written is only included above AlogStrategy.MAX_FILE_SIZE. */
    public void uploadLargeFiles(int type) {
        uploadDirectory(mContext, AlogStrategy.MAX_FILE_SIZE, type);
    }

    /**
     * An unknown type leaves dir null, so the method returns without touching the strategy.
     */
    private void uploadDirectory(Context context, long minSize, int type) {
        LogUtils.d(TAG_PREFIX + "doUploadFileBySize:" + minSize);
        File dir = null;
        switch (type) {
            case LogSourceTags.TYPE_LOCATE:
                dir = AlogFileStorage.getLocateDir(context);
                break;
            case LogSourceTags.TYPE_BLE:
                dir = AlogFileStorage.getBleDir(context);
                break;
            case LogSourceTags.TYPE_ALT:
                dir = AlogFileStorage.getAlsDir(context);
                break;
        }

        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }

        // Listing, reading, sending and deleting all happen inside this block, so any code
        // synchronized on WRITE_LOCK waits for the whole batch, network time included.
        synchronized (AlogFileStorage.WRITE_LOCK) {
            try {
                ArrayList<File> uploadFiles = listUploadableFiles(dir, minSize);
                // Returning here exits the method, skipping refreshFiles and onReportBatchFilesOk;
                // it happens for an empty directory or when no latest file name is found.
                if (uploadFiles == null) return;

                // The network type is sampled once, so every file in the batch is judged against
                // the same mobile/Wi-Fi state.
                boolean isOnMobile = LocationUtils.isMobileDataConnAndNoWifi(context);
                for (File file : uploadFiles) {
                    processSingleFile(file, isOnMobile, type);
                }
            } catch (Throwable e) {
                LogUtils.log(e);
            }
            // Runs whether or not the loop threw, but only when AlogManager.timeUpdated is set.
            if (AlogManager.timeUpdated) {
                FileReader2.refreshFiles(dir.listFiles());
            }
        }

        // Reached after the loop ends normally or by exception, even if no file was uploaded.
        strategy.onReportBatchFilesOk();
    }

    private boolean processSingleFile(File file, boolean isMobile, int type) {
        LogUtils.d(TAG_PREFIX + "processSingleFile. ismobile:" + isMobile);
        long uploadedBytes = 0;
        if (file == null || !file.exists()) return false;

        // Once the quota is used up, each remaining file in the batch returns here and stays on
        // disk for a later batch.
        if (isMobile && !strategy.hasMobileDataQuota()) return false;

        // An exception while reading, building or sending, or an empty body, returns false and
        // the callback below is not reached.
        try {
            byte[] fileBytes = FileReader2.readBytes(file);
            byte[] body = buildUploadBody(fileBytes, type);
            if (body == null) return false;

            boolean reported = reportBytes(body, type);
            if (!reported) {
                LogUtils.d(TAG_PREFIX + "upload failed.response failed");
                return false;
            }
            LogUtils.d(TAG_PREFIX + "upload" + file.getName() + "ok");
            // The file is deleted only after the report succeeded, so any failure above leaves it
            // in place for the next batch.
            file.delete();
            LogUtils.d(TAG_PREFIX + "upload ok,del local file");
            // The compressed body size, not the file size, is what the strategy counts.
            uploadedBytes = body.length;
        } catch (Throwable e) {
            LogUtils.log(e);
            return false;
        }
        strategy.onReportOneFileSuccess(uploadedBytes, isMobile);
        return true;
    }

    private boolean isFileEligible(File f, long forbidFileAge) {
        // an upload period of -1 disables the age check
        if (AlogManager.uploadPeriod == -1) return true;
        if (FileReader2.isModifiedAfter(f, forbidFileAge)) return true;
        return false;
    }

    /**
     * Returns null for a missing or empty directory or when no latest file name is found;
     * otherwise a list that may be empty.
     */
    private ArrayList<File> listUploadableFiles(File dir, long minSize) {
        if (dir == null) return null;
        ArrayList<File> files = new ArrayList<>();
        File[] fileArray = dir.listFiles();
        if (fileArray == null || fileArray.length == 0) return null;

        String currentWritingFileName = FileReader2.getLatestFileName(fileArray);
        if (currentWritingFileName == null) {
            return null;
        }
        // With uploadPeriod = 3 the cutoff is now minus 3 × 86,400,000 = 259,200,000 ms, and
        // isFileEligible passes files for which FileReader2.isModifiedAfter holds against it.
        long forbidFileAge =
                System.currentTimeMillis()
                        - AlogManager.uploadPeriod * 24 * 60 * 60 * 1000L;
        for (File f : fileArray) {
            if (!isFileEligible(f, forbidFileAge)) continue;
            // Every eligible file except the latest one is added; the latest is added only when
            // longer than minSize, so with minSize 0 it goes when non-empty, with MAX_FILE_SIZE
            // only once it exceeds that size.
            if (!currentWritingFileName.equals(f.getName()) || f.length() > minSize) {
                files.add(f);
            }
        }
        return files;
    }

    /**
     * ALT and LOCATE both go to reportLog, BLE to reportBleLog; OkHttp is used only when no
     * reporter was given.
     */
    private boolean reportBytes(byte[] body, int type) {
        if (reporter != null) {
            try {
                switch (type) {
                    case LogSourceTags.TYPE_BLE:
                        return reporter.reportBleLog(body);
                    case LogSourceTags.TYPE_ALT:
                        return reporter.reportLog(body);
                    case LogSourceTags.TYPE_LOCATE:
                        return reporter.reportLog(body);
                    default:
                        return false;
                }
            } catch (Exception e) {
                // A reporter exception falls through to return false; the HTTP path is not tried
                // as a fallback.
                LogUtils.d(TAG_PREFIX + "network report failed" + e.getMessage());
            }
        } else if (httpClient != null) {
            return uploadViaHttp(body, type);
        }
        return false;
    }

    /**
     * Each stage returning empty or null yields null, which processSingleFile treats as nothing to
     * send.
     */
    private byte[] buildUploadBody(byte[] content, int type) {
        // new String(byte[]) decodes with the platform default charset.
        String originString = new String(FileReader2.decode(content));
        if (TextUtils.isEmpty(originString)) {
            return null;
        }
        LogUploadContent content1 = new LogUploadContent(originString);
        String content2 = content1.toJsonString();
        if (TextUtils.isEmpty(content2)) {
            return null;
        }
        LogHolderBuilder builder = new LogHolderBuilder(content2);
        String result = builder.buildHolderJson(type);

        if (TextUtils.isEmpty(result)) {
            return null;
        }

        byte[] uploadData = FileReader2.compress(result);
        if (uploadData == null) {
            return null;
        }
        // This length is of the device-info JSON before the holder envelope and compression.
        LogUtils.d(TAG_PREFIX + "upload body raw byte length:" + content2.getBytes().length);
        LogUtils.d(TAG_PREFIX + "upload body byte length:" + uploadData.length);
        return uploadData;
    }

    private boolean uploadViaHttp(final byte[] body, int type) {
        if (httpClient == null) {
            LogUtils.d("httpclient is null return");
            return false;
        }

        Request.Builder builder = buildRequest(body, type);
        if (builder == null) {
            LogUtils.d("builder is null return");
            return false;
        }
        LocationUtils.addUserInfoInRequestBuilder(builder);
        try {
            okhttp3.Call call = httpClient.newCall(builder.build());
            // execute() is synchronous, so the calling thread blocks on the network while holding
            // WRITE_LOCK.
            Response response = call.execute();
            String responseBody = response.body().string();
            return isSuccessResponse(responseBody);
        } catch (IOException e) {
            LogUtils.log(LogUploader.class, e);
        }
        return false;
    }

    private Request.Builder buildRequest(byte[] body, int type) {
        // Unknown types return null, which uploadViaHttp reports as failure; the "gzipped" header
        // marks the compressed body.
        MediaType contentType = MediaType.parse("application/octet-stream");
        String url;
        switch (type) {
            case LogSourceTags.TYPE_LOCATE:
            case LogSourceTags.TYPE_ALT:
                url = MARS_UPLOAD_URL;
                break;
            case LogSourceTags.TYPE_BLE:
                url = API_UPLOAD_URL;
                break;
            default:
                return null;
        }
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(contentType, body))
                .addHeader("gzipped", "1");
    }

    /**
     * Same request as uploadViaHttp but always to MARS_UPLOAD_URL whatever the log type.
     */
    private boolean uploadToDefaultEndpoint(byte[] body) {
        if (httpClient == null) return false;
        MediaType contentType = MediaType.parse("application/octet-stream");
        Request.Builder builder =
                new Request.Builder()
                        .url(MARS_UPLOAD_URL)
                        .post(RequestBody.create(contentType, body))
                        .addHeader("gzipped", "1");
        LocationUtils.addUserInfoInRequestBuilder(builder);
        try {
            okhttp3.Call call1 = httpClient.newCall(builder.build());
            Response response1 = call1.execute();
            String responseBody1 = response1.body().string();
            return isSuccessResponse(responseBody1);
        } catch (IOException e1) {
            LogUtils.log(LogUploader.class, e1);
        }
        return false;
    }

    /**
     * True only when the body parses as JSON with a boolean "success" of true; invalid JSON or a
     * missing field gives false.
     */
    private static boolean isSuccessResponse(String body) {
        try {
            return new JSONObject(body).optBoolean("success", false);
        } catch (JSONException e) {
            return false;
        }
    }
}
