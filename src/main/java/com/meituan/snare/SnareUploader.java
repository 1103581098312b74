/*
 * Watches process memory and, under memory pressure while on Wi-Fi, zips and uploads the log file;
 * it also hands stored files to report tasks and posts JSON requests. startMonitor first deletes
 * invalid files, then gives one reusable condition to the loop scheduler, which calls it every 20
 * seconds until it returns false. uploadLogFile records its outcome in the result file and deletes
 * the raw log. attachFilesToReports and postJson do not depend on the loop.
 */
package com.meituan.snare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.meituan.android.common.babel.fileuploader.FileUploadHelper;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.crashreporter.util.ProcessMemoryUtil;
import com.meituan.metrics.util.DeviceUtil;
import com.meituan.shadowsong.mss.Listener;
import com.meituan.shadowsong.mss.MssUploader;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

/**
 * @desc 上传模块
 */
class SnareUploader {
    /**
     * Memory check period: 20 * 1000 ms, that is 20 seconds.
     */
    private static final int CHECK_INTERVAL_MS = 20 * 1000;
    private static final SnareUploader INSTANCE = new SnareUploader();
    /**
     * Created on the first startMonitor call and reused afterwards, so every call hands the
     * scheduler the same key.
     */
    private LoopTaskScheduler.LoopCondition loopCondition;

    static SnareUploader getInstance() {
        return INSTANCE;
    }

    private SnareUploader() {
    }

    void startMonitor(final Context context, final SnareConfig config) {
        deleteInvalidFiles();

        if (loopCondition == null) {
            loopCondition = new LoopTaskScheduler.LoopCondition() {
                // Zero means not yet set; the first check picks 3900000 when the CPU ABI string
                // contains "64", otherwise 2900000, and later checks reuse it.
                int threshold = 0;

                @Override
                public boolean shouldContinue() {
                    // Heap pressure means total heap above max heap minus 50 MB; with a 256 MB max
                    // the bar is 206, so a 210 MB total heap counts.
                    long maxAvailableMb = (Runtime.getRuntime().maxMemory() / (1024 * 1024)) - 50;
                    long totalMb = Runtime.getRuntime().totalMemory() / (1024 * 1024);
                    boolean isJavaOom = totalMb > maxAvailableMb;
                    if (threshold == 0) {
                        if (DeviceUtil.getCpuAbi().contains("64")) {
                            threshold = 3900000;
                        } else {
                            threshold = 2900000;
                        }
                    }
                    boolean isVmOom = ProcessMemoryUtil.getVmSize() > threshold;
                    // Uploads only on Wi-Fi; false ends the loop after one upload attempt, while
                    // true, including high memory without Wi-Fi, keeps polling.
                    if ((isJavaOom || isVmOom) && isWifiConnected(context)) {
                        uploadLogFile();
                        return false;
                    }
                    return true;
                }
            };
        }

        LoopTaskScheduler.getInstance().scheduleLoop(CHECK_INTERVAL_MS, loopCondition);
    }

    private void deleteInvalidFiles() {
        File[] invalidFiles = FileStorage.getInstance().listInvalidFiles();
        if (invalidFiles != null && invalidFiles.length > 0) {
            for (File file : invalidFiles) {
                if (file != null) {
                    FileStorage.getInstance().deleteFile(file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * 发生OOM时，上传OOM的日志文件
     */
    void uploadLogFile() {
        final String logPath = FileStorage.getInstance().getLogPath();
        // When DumpUtil.isNonEmpty rejects the log path, the method returns before writing any
        // result or deleting anything.
        if (!DumpUtil.isNonEmpty(logPath)) {
            return;
        }
        File logFile = new File(logPath);
        String result;
        if (!logFile.exists()) {
            result = "file does not exist";
        } else {
            // The zip is written beside the log with a .zip suffix; upload starts only when the
            // zip helper returns "success", and its outcome is just logged.
            final String zipPath = logFile.getAbsolutePath() + ".zip";
            File zipFile = new File(zipPath);
            result = FileUploadHelper.zipFile(logFile, zipFile);
            if (TextUtils.equals(result, "success")) {
                MssUploader.getInstance().upload(zipFile, new Listener() {
                    @Override
                    public void onSuccess() {
                        MetricxLogger.getDebugLogger().debug("File upload succeeded: " + zipPath);
                    }

                    @Override
                    public void onFailure() {
                        MetricxLogger.getDebugLogger().debug("File upload failed: " + zipPath);
                    }
                });
            }
        }

        // The result file gets the missing-file message or the zip helper's result, and the raw
        // log is deleted in both cases while the upload of the zip may still be running.
        writeResult(result);
        //删除原始日志文件
        FileStorage.getInstance().deleteFile(logPath);
    }

    /**
     * Overwrites the result file each time and discards any error, so a failed write is silent.
     */
    private void writeResult(String result) {
        BufferedWriter bw = null;
        try {
            File resultFile = new File(FileStorage.getInstance().getResultPath());
            bw = new BufferedWriter(new FileWriter(resultFile));
            bw.write(result);
            bw.flush();
        } catch (Throwable throwable) {
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (Throwable throwable) {
                }
            }
        }
    }

    /**
     * Each task gets the first upload file matching its prefix, and that file is nulled so no
     * later task takes it; unclaimed files are deleted. With tasks for prefixes a and b and files
     * a1, a2, b1, a takes a1, b takes b1 and a2 is deleted.
     */
    void attachFilesToReports(FileTask[] fileTasks) {
        File[] files = FileStorage.getInstance().listUploadFiles();
        if (files != null && files.length > 0) {
            for (FileTask item : fileTasks) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    if (file != null && FileStorage.getInstance().matchesPrefix(item.prefix, file.getAbsolutePath())) {
                        item.consume(file);
                        //已使用后，从列表中移除
                        files[i] = null;
                        break;
                    }
                }
            }
            //文件也算垃圾
            for (File file : files) {
                if (file != null) {
                    FileStorage.getInstance().deleteFile(file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Returns the response body only for HTTP 200; any other status or exception yields null.
     */
    public String postJson(String path, Map<String, String> paramsMap) {
        String result = null;

        int TIME_OUT = 10 * 1000;   //超时时间
        String CHARSET = "UTF-8"; //设置编码

        HttpURLConnection conn = null;
        InputStream is = null;
        DataOutputStream dos = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();

            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true);  //允许输入流
            conn.setDoOutput(true); //允许输出流
            conn.setUseCaches(false);   //不允许使用缓存
            conn.setRequestMethod("POST");  //请求方式
            conn.setRequestProperty("Connection", "Keep-Alive");  //设置维持长连接
            conn.setRequestProperty("Charset", CHARSET);  //设置字符编码
            conn.setRequestProperty("Content-Type", "application/json");

            dos = new DataOutputStream(conn.getOutputStream());
            // 首先组拼文本类型的参数
            JSONObject json = new JSONObject();
            if (paramsMap != null) {
                // Entries that are null or have an empty key or value are left out of the JSON
                // object.
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    if (entry != null
                            && !TextUtils.isEmpty(entry.getKey())
                            && !TextUtils.isEmpty(entry.getValue())) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
                if (!TextUtils.isEmpty(json.toString())) {
                    // With a null map nothing is written; when every entry is skipped the body is
                    // "{}". getBytes uses the platform default charset.
                    dos.write(json.toString().getBytes());
                }
            }


            // getResponseCode sends the request and waits for the status, so the body written
            // above goes out here.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                result = readStream(is);    //读取数据
            } else {
                result = null;
            }
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        } finally {
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * Reads to end of stream in 4 KB chunks, decodes with the platform default charset, closes the
     * input itself, and returns null on any exception.
     */
    private String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 4];
            int len = -1;
            while ((len = is.read(buffer)) != -1) {
                bo.write(buffer, 0, len);
            }
            bo.close();
            is.close();
            byte[] data = bo.toByteArray();
            return new String(data);
        } catch (Exception e) {
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    private boolean isWifiConnected(Context mContext) {
        try {
            NetworkInfo mNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return mNetworkInfo != null && mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI && mNetworkInfo.isConnected();
        } catch (Throwable throwable) {
            return false;
        }
    }
}
