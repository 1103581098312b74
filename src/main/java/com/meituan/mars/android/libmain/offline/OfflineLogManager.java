/*
 * Records location fixes, each with nearby Wi-Fi and cell data, as JSON in one file under the
 * app's files directory, and later sends the whole file gzip-compressed to a server, deleting it
 * once the send succeeds. A single instance, built on the first getInstance call, fixes the file
 * path and the providers. writeLocation builds a record with buildLocationJson and writes it
 * through writeLogFile, while uploadLog reads everything back through readLogFile. The file path
 * lives in static fields shared by all callers, and the two file helpers synchronize on the class
 * so that reads and writes of the file never overlap.
 */
package com.meituan.mars.android.libmain.offline;

import android.content.Context;
import android.location.Location;

import com.meituan.mars.android.collector.utils.LocationFileUtils;
import com.meituan.mars.android.libmain.provider.CellInfoProvider;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.WifiInfoProvider;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.StreamUtils2;
import com.sankuai.ng.common.env.HostSetting;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 作用：记录离线定位log并上传
 * 数据格式：json
 */

public class OfflineLogManager {
    private static final String LOG_PREFIX = "OfflineLogUtils ";

    /**
     * Stays empty unless the constructor runs with a non-null Context, in which case the log path
     * becomes just "/offline.log".
     */
    private static String logDir = "";
    private static File logFile;

    /**
     * Cap of 50 KB (51,200 bytes), checked before each write, so a file just under the cap can
     * still grow past it by one record.
     */
    private static final int MAX_LOG_SIZE = 1024 * 50;

    private CellInfoProvider cellProvider;
    private WifiInfoProvider wifiProvider;
    //上传log的url
    private static final String UPLOAD_URL = HostSetting.url("https://upload.example/locate/v2/sdk/error");

    private static OfflineLogManager instance = null;

    /**
     * Synchronized so that concurrent first calls build only one instance; the Context passed on
     * any later call is ignored.
     */
    public static synchronized OfflineLogManager getInstance(Context context) {
        if (instance == null) {
            instance = new OfflineLogManager(context);
        }
        return instance;
    }

    /**
     * With a null Context nothing is set up, and the providers stay null, so buildLocationJson
     * then leaves out the Wi-Fi and cell sections.
     */
    private OfflineLogManager(Context context) {
        if (context != null) {
            logDir = context.getFilesDir().getPath();
            logFile = new File(logDir + "/offline.log");
            // A failure here is only logged; writeLocation tries to create the file again before
            // each write.
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                    LogUtils.d(LOG_PREFIX + "create log file success");
                } catch (IOException e) {
                    LogUtils.d(LOG_PREFIX + "create log file exception: " + e.getMessage());
                }
            }
            cellProvider = CellInfoProvider.getInstance(context);
            wifiProvider = WifiInfoProvider.getInstance(context);
        }
    }

    /**
     * 写入地图离线日志
     */
    void writeLocation(Location location) {
        // logFile is static and is still null if the instance was built without a Context, so it
        // is rebuilt here from logDir.
        if (logFile == null) {
            logFile = new File(logDir + "/offline.log");
        }

        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
                LogUtils.d(LOG_PREFIX + "create offline log file success");
            } catch (IOException e) {
                LogUtils.d(LOG_PREFIX + "create Offline log failed");
            }
        }

        // Once the file is full, new records are dropped rather than rotated, until a successful
        // upload deletes the file.
        if (logFile.length() >= MAX_LOG_SIZE) {
            LogUtils.d(LOG_PREFIX + "offline log file is full");
            return;
        }

        JSONObject object = buildLocationJson(location);

        String hexString = "";
        boolean append = false;
        // Append only when earlier content exists; a new or empty file is opened in overwrite
        // mode.
        if (logFile.length() != 0) {
            append = true;
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // reached through getBytes.
            hexString = LocationUtils.ba2hex(object.toString().getBytes("UTF-8"));
            writeLogFile(logFile, LocationUtils.hex2ba(hexString), append);
        } catch (UnsupportedEncodingException e) {
            LogUtils.d(LOG_PREFIX + e.getMessage());
        }
    }

    /**
     * 封装成log的json形式。
     */
    public JSONObject buildLocationJson(Location location) {
        // One catch covers the whole block, so a failure part way, such as a null extras Bundle or
        // a missing "wifi_towers" key, returns the object with only the fields put before it.
        JSONObject object = new JSONObject();

        try {
            object.put("lat", location.getLatitude());
            object.put("lon", location.getLongitude());
            object.put("accuracy", location.getAccuracy());
            object.put("time", location.getTime());
            object.put("address", location.getExtras().getString("address", ""));

            JSONObject wifiObject = new JSONObject();
            // The providers are null only when the manager was built without a Context.
            if (wifiProvider != null) {
                wifiProvider.addWifiInfo(wifiObject, wifiProvider.getScanResults());
                object.put("wifi_towers", wifiObject.getJSONArray("wifi_towers"));
            }

            JSONObject cellObject = new JSONObject();
            if (cellProvider != null) {
                cellProvider.addCellInfo(cellObject, cellProvider.getCellInfoList());
                object.put("cell_towers", cellObject.getJSONArray("cell_towers"));
            }
        } catch (Exception e) {
            LogUtils.d(LOG_PREFIX + "d exception: " + e.getMessage());
        }
        return object;
    }

    /**
     * 上传log
     */
    public void uploadLog(NetworkRequester requester) {
        // There is nothing to send when the file is missing or empty; readLogFile can also return
        // null after running out of memory.
        byte[] logByte = readLogFile();
        if (logByte == null || logByte.length == 0) {
            LogUtils.d(LOG_PREFIX + "log content is null");
            return;
        }

        byte[] dataContent = LocationFileUtils.gzipCompress(logByte);
        // With a requester, the file is deleted whenever uploadOfflineLog returns without an
        // IOException; without one, a direct POST is made to UPLOAD_URL instead.
        if (requester != null) {
            try {
                requester.uploadOfflineLog(dataContent);
                logFile.delete();
            } catch (IOException e) {
                LogUtils.d(LOG_PREFIX + "uploadLog exception: " + e.getMessage());
            }
        } else {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(UPLOAD_URL);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);
                // 设定请求的方法为"POST"，默认是GET
                conn.setRequestMethod("POST");
                // The body is the gzip data from above, and this header tells the server it is
                // compressed.
                conn.setRequestProperty("gzipped", "1");
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                conn.connect();

                StreamUtils2.copyStream(new ByteArrayInputStream(dataContent), conn.getOutputStream());
                // A non-200 code is turned into an exception so that it reaches the single logging
                // catch below, and the file is kept for a later attempt.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    String response = conn.getResponseMessage();
                    // getResponseMessage is the HTTP status text, so the file is deleted only when
                    // that text contains "success"; otherwise it stays on disk.
                    if (response.contains("success")) {
                        logFile.delete();
                        LogUtils.d(LOG_PREFIX + " uploadLog success");
                    }
                } else {
                    throw new IOException("response code not 200");
                }
            } catch (Exception e) {
                LogUtils.d(LOG_PREFIX + "uploadlog exception: " + e.getMessage());
            } finally {
                // Runs on success and on failure, so the connection is released on every path.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * 读取整个log文件，出错时返回已读取的内容（可能为null）
     */
    private static synchronized byte[] readLogFile() {
        FileInputStream in = null;
        BufferedInputStream buffer = null;
        DataInputStream dis = null;
        byte[] content = null;
        try {
            if (logFile == null || !logFile.exists() || logFile.length() == 0) {
                LogUtils.d(LOG_PREFIX + "offline log file doesn't exist or length is 0");
                return null;
            }
            in = new FileInputStream(logFile);
            buffer = new BufferedInputStream(in);
            dis = new DataInputStream(buffer);
            // The buffer is sized to the file length at this moment, which the write cap keeps
            // close to MAX_LOG_SIZE.
            content = new byte[(int) logFile.length()];
            dis.read(content);
            dis.close();
        } catch (OutOfMemoryError e) {
            // If the allocation above is what failed, content is still null, and null is returned.
            System.gc();
            LogUtils.d("readLogFile OOM");
        } catch (Throwable e) {
            LogUtils.d("readLogFile exception: " + e.getMessage());
        } finally {
            // The streams are closed from outer to inner, and closing a stream that is already
            // closed has no effect.
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException e) {
                    LogUtils.d("readLogFile exception: " + e.getMessage());
                }
            }
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    LogUtils.d("readLogFile exception: " + e.getMessage());
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogUtils.d("readLogFile exception: " + e.getMessage());
                }
            }
        }
        // This is the filled buffer, or null when the file was absent or empty or the buffer could
        // not be allocated.
        return content;
    }

    /**
     * Writes content to file, appending or truncating according to the flag, and returns true only
     * when the write and the close both succeed. Any Throwable is logged and turned into false.
     */
    private static synchronized boolean writeLogFile(File file, byte[] content, boolean append) {
        FileOutputStream out = null;
        DataOutputStream dos = null;
        try {
            out = new FileOutputStream(file, append);
            dos = new DataOutputStream(out);
            dos.write(content);
            dos.close();
            return true;
        } catch (Throwable e) {
            LogUtils.log(LocationFileUtils.class, e);
        } finally {
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    LogUtils.log(LocationFileUtils.class, e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.log(LocationFileUtils.class, e);
                }
            }
        }
        return false;
    }
}
