/*
 * Sends stored log files to the server and deletes each one that is accepted. uploadAll and
 * uploadLargeFiles differ only in the size the newest file must exceed, 0 or MAX_FILE_SIZE; all
 * other files are always sent. Each file's encrypted bytes are base32-encoded, wrapped in
 * DeviceInfo2 and LogPayload JSON and gzipped, then passed to the NetworkRequester or, without
 * one, posted over HTTP. Each success is counted in AlogStrategy, and the batch is persisted after
 * the loop.
 */
package com.meituan.mars.android.libmain.log;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.log.model.DeviceInfo2;
import com.meituan.mars.android.libmain.log.model.LogPayload;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.UserParams;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.StreamUtils2;
import com.sankuai.ng.common.env.HostSetting;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责上报log的操作
 */
class LogUploader {
    private static final String TAG = "Alog remote ";

    private Context context;
    private NetworkRequester requester;
    private AlogStrategy strategy;
    //上报地址
    private static final String PRIMARY_URL = HostSetting.url("https://primary-api.example/locate/v2/sdk/error");

    private static final String FALLBACK_URL = HostSetting.url("http://fallback-api.example/locate/v2/sdk/error");

    public LogUploader(Context context, NetworkRequester requester, AlogStrategy strategy) {
        this.context = context;
        this.requester = requester;
        this.strategy = strategy;

    }

    /**
     * 上报所有的文件
     */
    public void uploadAll() {
        // A minimum of 0 means the newest file goes too unless it is empty.
        uploadFilesBySize(context, 0);
    }

    /**
     * 上传除最新文件以外的所有文件,最新文件超过大小限制时也上传
     *
     * @see LogFileStore#MAX_FILE_SIZE
     */
    public void uploadLargeFiles() {
        uploadFilesBySize(context, LogFileStore.MAX_FILE_SIZE);

    }

    /**
     * 上传文件
     *
     * @param context
     * @param needUploadSize 最新的文件只有大于这个size才上传
     */
    private void uploadFilesBySize(Context context, long needUploadSize) {
        LogUtils.d(TAG + "doUploadFileBySize:" + needUploadSize);
        File logDir = LogFileStore.getLogDir(context);
        if (logDir == null || !logDir.exists() || !logDir.isDirectory()) {
            return;
        }
        // Holding LogFileStore.lock for the whole batch blocks new writes, so no file is appended
        // to while it is read, sent and deleted.
        synchronized (LogFileStore.lock) {

            try {
                ArrayList<File> fileToUploadedList = listFilesToUpload(logDir, needUploadSize);
                if (fileToUploadedList == null) {
                    // This return leaves the method, so onBatchReported is skipped when there is
                    // nothing to send.
                    return;
                }
                //记录下当前是否走的流量上传方式
                boolean isCurrentUseMobile = LocationUtils.isMobileDataConnAndNoWifi(context);
                //上传
                for (File f : fileToUploadedList) {

                    uploadFile(f, isCurrentUseMobile);
                }
            } catch (final Throwable t) {
                LogUtils.log(t);
            }
        }
        strategy.onBatchReported();
    }

    /**
     * Returns true only after a send succeeds; a missing file or an exhausted mobile quota returns
     * false before reading.
     */
    public boolean uploadFile(File file, boolean isUseMobileData) {
        LogUtils.d(TAG + "processSingleFile. ismobile:" + isUseMobileData);
        if (file == null || !file.exists()) {
            return false;
        }

        // The quota is checked before each file, not against its size, so one file may take
        // consumption past the quota; later files in the batch then return false.
        if (isUseMobileData) {
            if (!strategy.hasMobileDataQuota()) {
                //移动网络下无法上传了
                return false;
            }
        }
        long hasReportSize = 0;
        try {

            byte[] bin = LogCodec.readFile(file);
            // An exception in reading, encoding or sending, or an empty body, returns false;
            // nothing is recorded as reported.
            bin = prepareBody(bin);
            if (bin == null) return false;
            boolean isSendSucceed = sendRecord(bin);
            if (isSendSucceed) {
                LogUtils.d(TAG + "upload" + file.getName() + "ok");
                // The file is deleted only after a successful send, so files that failed stay on
                // disk for the next run.
                file.delete();
                LogUtils.d(TAG + "upload ok,del local file");
            } else {
                LogUtils.d(TAG + "upload failed.response failed");
                return false;
            }
            // The counted size is the gzipped body length, which is what the mobile quota is
            // measured against.
            hasReportSize = bin.length;
        } catch (Throwable t) {
            LogUtils.log(t);
            return false;
        }
        //记录本次上报
        strategy.onFileReported(hasReportSize, isUseMobileData);
        return true;
    }

    /**
     * 获得最新的一个文件名
     *
     * @param files
     */
    private static String latestFileName(File[] files) {
        // Non-numeric names are skipped, and the result is null when no name parses to a positive
        // number, which makes listFilesToUpload return null.
        long highestTimestamp = 0;
        for (final File f : files) {
            try {
                final long timestamp = Long.parseLong(f.getName());
                if (timestamp > highestTimestamp) {
                    highestTimestamp = timestamp;
                }
            } catch (NumberFormatException e) {
            }
        }
        return (highestTimestamp == 0) ? null : String.valueOf(highestTimestamp);
    }


    /**
     * 计算需要上传的文件
     *
     * @param logDir
     * @param minSize 最新的文件大于这个size才上传
     */
    private ArrayList<File> listFilesToUpload(File logDir, long minSize) {
        if (logDir == null) {
            return null;
        }
        ArrayList<File> ret = new ArrayList<>();
        final File[] children = logDir.listFiles();
        if (children == null || children.length == 0) {
            return null;
        }

        final String newestFile = latestFileName(children);
        if (newestFile == null) {
            return null;
        }
        //遍历所有的文件
        for (final File child : children) {
            // Every file other than the newest is included regardless of size, even one with a
            // non-numeric name; e.g. with minSize 524288 a newest file of 300000 bytes stays
            // behind.
            if (newestFile.equals(child.getName())) {//最新的一个
                if (child.length() > minSize) {//文件大小超出限制才传
                    ret.add(child);
                }

            } else {
                ret.add(child);
            }
        }
        return ret;

    }


    /**
     * 单条记录上报
     */
    private boolean sendRecord(byte[] str) {
        try {
            // With a requester, success means only that no exception was thrown; a direct post
            // also checks the response.
            if (requester != null) {
                requester.sendAlogRecord(str);
            } else {
                return isSuccess(postToServer(str));
            }
            return true;

        } catch (Throwable t) {
            LogUtils.d(TAG + "network report failed" + t.getMessage());
        }
        return false;
    }

    private byte[] prepareBody(byte[] bin) {
        // The base32 text of the encrypted file is nested in DeviceInfo2 JSON, then in LogPayload
        // JSON, and the result is gzipped; any empty or null stage yields null so the file is not
        // sent.
        String base32Str = new String(LogCodec.base32Encode(bin));
        if (TextUtils.isEmpty(base32Str)) {
            return null;
        }
        String deviceJson = new DeviceInfo2(base32Str).toJson();
        if (TextUtils.isEmpty(deviceJson)) {
            return null;
        }
        String payloadJson = new LogPayload(deviceJson).toJson();
        if (TextUtils.isEmpty(payloadJson)) {
            return null;
        }
        byte[] gzipped = LogCodec.compress(payloadJson);
        if (gzipped == null) {
            return null;
        }
        LogUtils.d(TAG + "upload body raw byte length:" + deviceJson.getBytes().length);
        LogUtils.d(TAG + "upload body byte length:" + gzipped.length);
        return gzipped;
    }


    /**
     * 通过HTTP POST的方式传送给服务器,返回响应内容
     */
    private static String postToServer(byte[] content) throws IOException {

        // Always posts to PRIMARY_URL with the user parameters appended; the body is the gzipped
        // bytes unchanged.
        final HttpURLConnection conn = (HttpURLConnection) new URL(
                UserParams.appendUserParams(PRIMARY_URL)).openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        //二进制流
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        //数据gzip过
        conn.setRequestProperty("gzipped", "1");
        // The connect and read timeouts are 5 seconds.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.connect();

        final InputStream is = new ByteArrayInputStream(content);
        final OutputStream os = conn.getOutputStream();
        StreamUtils2.copyStream(is, os);

        // Returns the response body as text for isSuccess to parse.
        return StreamUtils2.readString(conn.getInputStream());
    }

    /**
     * 是否成功
     *
     * @param respStr
     */
    private static boolean isSuccess(String respStr) {
        try {
            // Only a JSON object whose success field is true counts; malformed text returns false.
            JSONObject jsonObject = new JSONObject(respStr);
            return jsonObject.optBoolean("success", false);
        } catch (JSONException e) {
            return false;
        }
    }

}
