/*
 * Downloads a user offline data file for one type (gsm, cdma or wifi) and stores it as
 * files/offline/user.<type>.bin, the file OfflineLocator.getOfflineUserResult reads.
 * downloadOfflineData checks a 24-hour gap, a Wi-Fi connection and a reported-bytes limit kept in
 * the "offline" shared preferences. It then runs a background task that either fetches over
 * HttpURLConnection itself or asks a given NetworkRequester for a stream. saveOfflineFile writes
 * the stream under a 10 MiB folder cap and deletes the result unless its first 4 bytes equal
 * FILE_MAGIC and its last 4 bytes equal 0x7fffffff.
 */
package com.meituan.mars.android.libmain.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.UserParams;
import com.meituan.mars.android.libmain.updater.SourceAppInfo;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.TaskRunner;
import com.sankuai.common.utils.IoUtils;
import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class OfflineUserDataDownloader {

    private final static String LOG_TAG = "OfflineUserDataDownloader ";
    private static OfflineUserDataDownloader instance;
    private Context context;
    /**
     * The value the first 4 bytes of a saved file must decode to for checkFileComplete to accept
     * it.
     */
    private static final int FILE_MAGIC = 0x28C8;
    /**
     * The query parameters are appended to this base, each starting with '&'.
     */
    private String baseUrl = HostSetting.url("https://api.example/locate/v2/sdk/station?");
    /**
     * 2 × 1,048,576 = 2,097,152 bytes, compared with the "ReportedData" preference, which this
     * class only reads.
     */
    private static final long MAX_REPORTED_BYTES = 2 * 1048576;
    /**
     * 10 × 1,048,576 = 10,485,760 bytes; once the folder reaches this, saveOfflineFile discards
     * the download.
     */
    private static final long MAX_OFFLINE_DIR_BYTES = 10 * 1048576;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms between downloads.
     */
    private static final long DOWNLOAD_GAP_MS = 24 * 60 * 60 * 1000;

    /**
     * Static, and set by the constructor from the "offline" shared preferences.
     */
    private static SharedPreferences preferences;
    private NetworkRequester requester;

    /**
     * With a null context, both context and preferences stay unset.
     */
    private OfflineUserDataDownloader(Context context) {
        if (context == null) {
            LogUtils.d(LOG_TAG + "context is null");
            return;
        }
        this.context = context;
        preferences = context.getSharedPreferences("offline", Context.MODE_PRIVATE);
    }

    public static synchronized OfflineUserDataDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new OfflineUserDataDownloader(context);
        }
        return instance;
    }

    private boolean isReportLimitReached() {
        return preferences.getLong("ReportedData", 0) >= MAX_REPORTED_BYTES;
    }

    //发起离线用户数据下载
    public void downloadOfflineData(final NetworkRequester requester, String deviceId, String type) {
        LogUtils.d(LOG_TAG + "downloadOfflineData");

        // A null argument keeps any requester stored by an earlier call.
        if(requester != null){
            this.requester = requester;
        }

        //小于24h不下载，超过24小时后再次下载
        if (System.currentTimeMillis() - preferences.getLong("lastUserDownTime", 0) < DOWNLOAD_GAP_MS) {
            LogUtils.d(LOG_TAG + "download gap is too short");
            return;
        }

        //wifi连接下下载
        if (!LocationUtils.isWifiConnected(context)) {
            LogUtils.d(LOG_TAG + "wifi unconnected");
            return;
        }

        //上报数据达到最大，取消下载
        if (isReportLimitReached()) {
            LogUtils.d(LOG_TAG + "reachDownloadMax");
            return;
        }

        final String finalsid = deviceId;
        final String finalType = type;
        // 在后台任务中下载
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // This tests the method parameter, which shadows the field. A null argument takes
                // the built-in HTTP path even if an earlier call stored a requester.
                if (requester == null) {
                    fetchUserData(finalsid, finalType);
                } else {
                    requestOfflineData(finalsid, finalType);
                }
            }
        });
    }

    private void fetchUserData(final String finalsid, final String finalType) {
        InputStream is;
        HttpURLConnection connection;
        try {
            StringBuffer requestUrl = new StringBuffer();
            requestUrl.append(baseUrl);

            //1代表gsm，2代表CDMA, 3代表wifi
            if (!TextUtils.isEmpty(finalType)) {
                if ("gsm".equals(finalType)) {
                    requestUrl.append("&type=").append("1");
                } else if ("cdma".equals(finalType)) {
                    requestUrl.append("&type=").append("2");
                } else if ("wifi".equals(finalType)) {
                    requestUrl.append("&type=").append("3");
                }
            } else {
                requestUrl.append("&type=").append("0");
            }

            // When a user file exists, its train time is sent, or "" if it cannot be read.
            if (hasUserFile(finalType)) {
                //已有的userTrainTime
                requestUrl.append("&traintime=").append(OfflineLocator.getFileTrainTime(context.getFilesDir().getAbsolutePath() + "/offline/user."
                        + finalType + ".bin"));
            }

            //设备id
            requestUrl.append("&deviceid=").append(finalsid);

            //获取app信息
            SourceAppInfo sourceAppInfo = new SourceAppInfo(context);

            // A fixed location string is sent whatever the device position is.
            requestUrl.append("&location=").append("40.009460,116.471557");
            requestUrl.append("&enableuserid=true");

            requestUrl.append("&client_source=").append(sourceAppInfo.getAppName()).append(sourceAppInfo.getAppVersion());

            LogUtils.d(LOG_TAG + "url: " + requestUrl.toString());

            connection = (HttpURLConnection) new URL(UserParams.appendUserParams(requestUrl.toString())).openConnection();

            connection.setRequestProperty("X-Stream-Response", "1");
            connection.setRequestProperty("parse", "false");
            connection.setDoInput(true);
            connection.setUseCaches(false);

            connection.setRequestMethod("GET");
            try {
                connection.connect();
                // The body is saved only when the HTTP status is 200 and the X-StatusCode header
                // is "200".
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    String retStatus = connection.getHeaderField("X-StatusCode");
                    if ("200".equals(retStatus)) {
                        LogUtils.d(LOG_TAG + "download user offline data success " + finalType);
                        Alog.log("offlineUser", "deviceid " + finalsid + " " + "download success");
                        is = connection.getInputStream();
                        saveOfflineFile(is, finalType);
                    } else {
                        LogUtils.d(LOG_TAG + "download user offline data failed " + finalType + " " + retStatus);
                    }
                } else {
                    LogUtils.d(LOG_TAG + "request offline data service failed");
                }
                // The download time and the DownloadedData total update whenever no IOException
                // occurs, even after a failed status, so a failure also waits 24 hours. A content
                // length of -1 (unknown) adds nothing.
                long contentLength = connection.getContentLength();

                // update last time
                preferences.edit().putLong("lastUserDownTime", System.currentTimeMillis()).apply();

                long total = preferences.getLong("DownloadedData", 0);
                if (contentLength > 0) {
                    total = total + contentLength;
                }
                preferences.edit().putLong("DownloadedData", total).apply();
            } catch (IOException e) {
                LogUtils.d(LOG_TAG + "download exception: " + e.getMessage());
            } finally {
                connection.disconnect();
            }
        } catch (Throwable throwable) {
            LogUtils.d(LOG_TAG + "post exception: " + throwable.getMessage());
        }
    }

    /**
     * synchronized, so requester calls from concurrent tasks run one at a time. Unknown or empty
     * types send 0.
     */
    private synchronized void requestOfflineData(final String finalsid, final String finalType) {
        try {
            int type = 0;
            if (!TextUtils.isEmpty(finalType)) {
                if ("gsm".equals(finalType)) {
                    type = 1;
                } else if ("cdma".equals(finalType)) {
                    type = 2;
                } else if ("wifi".equals(finalType)) {
                    type = 3;
                }
            }

            String localTime = "";
            if (hasUserFile(finalType)) {
                //已有的userTrainTime
                localTime = OfflineLocator.getFileTrainTime(context.getFilesDir().getAbsolutePath() + "/offline/user."
                        + finalType + ".bin");
            }

            String gpsLocation = "40.009460,116.471557";
            // The preferences are handed to the requester along with the fixed location and the
            // local train time.
            InputStream is = requester.getOfflineUserData(gpsLocation, type, finalsid, localTime, preferences);
            // A null stream leaves any existing user file untouched.
            if (is != null) {
                saveOfflineFile(is, finalType);
            }
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + "requestOfflineData exception: " + e.getMessage());
        }

    }

    private void saveOfflineFile(final InputStream is, final String finalType) {

        File offlineDir = new File(context.getFilesDir(), "offline");
        // When the folder does not exist there is no size check; getUserFile creates the folder
        // below.
        if (offlineDir.exists()) {
            //文件夹达到10M，返回
            long dirLen = getDirectorySize(offlineDir);
            if (dirLen >= MAX_OFFLINE_DIR_BYTES) {
                LogUtils.d(LOG_TAG + "offline data has reached max");
                IoUtils.closeQuietly(is);
                return;
            }

            // The old file is deleted before writing, so a download that fails the check leaves no
            // user file for this type.
            File file = new File(offlineDir.getAbsolutePath() + "/user." + finalType + ".bin");
            if (file.exists() && file.length() != 0) {
                file.delete();
                LogUtils.d(LOG_TAG + file.getAbsolutePath() + " has been deleted");
            }
        }

        FileOutputStream fos = null;
        try {
            // getUserFile recreates the folder and an empty file if needed before the stream is
            // copied in.
            fos = new FileOutputStream(getUserFile(finalType));

            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            is.close();

            LogUtils.d(LOG_TAG + "write bin to file success ");
        } catch (Exception e) {
            LogUtils.d("write bin to file error ");
        } finally {
            IoUtils.closeQuietly(fos);
            IoUtils.closeQuietly(is);
        }

        // The check runs even after a write error; a partial file fails it and is deleted.
        if (!checkFileComplete(finalType)) {
            LogUtils.d(LOG_TAG + "checkFileComplete failed ");
            getUserFile(finalType).delete();
        } else {
            LogUtils.d(LOG_TAG + "checkFileComplete success");
        }
    }

    /**
     * Sums file lengths recursively; an unreadable folder, where listFiles returns null, counts as
     * 0.
     */
    private long getDirectorySize(File dir) {
        //递归处理目录下的文件或文件夹,计算目录大小
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] fileList = dir.listFiles();
        if (fileList != null) {
            for (File f : fileList) {
                size = size + getDirectorySize(f);
            }
        }
        return size;
    }

    private boolean hasUserFile(String finalType) {
        File userFile = new File(context.getFilesDir().getAbsolutePath() + "/offline/user."
                + finalType + ".bin");
        return userFile.exists();
    }


    /**
     * mkdir creates only the single "offline" level. A createNewFile failure is printed and the
     * File is still returned.
     */
    private File getUserFile(String finalType) {
        File parentFile = new File(context.getFilesDir(), "offline");
        if (!parentFile.exists()) parentFile.mkdir();
        File userFile = new File(parentFile, "user." + finalType + ".bin");
        if (!userFile.exists()) {
            try {
                userFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return userFile;

    }

    private boolean checkFileComplete(String finalType) {
        boolean status = false;
        File file = getUserFile(finalType);
        if (file != null && file.exists()) {
            byte[] bufFile = new byte[4];
            byte[] bufEndFlag = new byte[4];
            RandomAccessFile ra = null;
            try {
                ra = new RandomAccessFile(file, "r");
                // A file shorter than 4 bytes makes the seek offset negative, which throws, so the
                // method returns false.
                ra.read(bufFile, 0, 4);
                ra.seek(file.length() - 4);
                ra.readFully(bufEndFlag);
                //文件头和文件尾校验成功，认为是完整的
                boolean flag1 = LocationUtils.getIntFrom4Ba(bufFile) == FILE_MAGIC;
                boolean flag2 = 0x7fffffff == LocationUtils.getIntFrom4Ba(bufEndFlag);
                if (flag1 && flag2) {
                    status = true;
                }
            } catch (Throwable e) {
                LogUtils.d(LOG_TAG + "checkFileComplete exception: " + e.getMessage() + "file name: " + file.getName());
            } finally {
                IoUtils.closeQuietly(ra);
            }
        }
        return status;
    }
}
