/*
 * Decides, from each GPS fix, whether to fetch offline positioning data for the surrounding
 * geohash cells, and stores each response as a file in the app's "offline" files folder.
 * onLocationGot turns the fix into a 6-character geohash, used with the caller's type, and a
 * 7-character geohash, used with "wifi". Each cell not refreshed within a day gets a hit count,
 * and recordHitAndDownload passes the top-ranked cells to scheduleDownload. scheduleDownload
 * applies gap, wifi and daily-size checks kept in SharedPreferences, then on a TaskRunner task
 * fetches the cell and its neighbours, either over HttpURLConnection or through the
 * NetworkRequester. writeOfflineFile records the refresh time in memory and in OfflineDbManager,
 * writes the file, and deletes it unless checkFileComplete accepts its first and last four bytes.
 */
package com.meituan.mars.android.libmain.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OfflineDataDownloader {
    private static final String LOG_TAG = "OfflineDataDownloader ";

    private Context context;
    /**
     * The value ends in "?", and downloadOfflineData appends "location=..." straight after it.
     */
    private String SERVICE_URL = HostSetting.url("https://api.location.example/locate/v2/sdk/station?");
    /**
     * Static and assigned in the constructor. Holds "lastDownTime" (start of the last scheduled
     * batch) and "DownloadedData" (bytes counted today). It is also handed to the requester on the
     * retrofit path.
     */
    private static SharedPreferences prefs; // 持久化记录文件下载状态

    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000l;
    /**
     * Checked before each file write against the recursive size of the whole offline folder, not
     * per file.
     */
    private static final long MAX_OFFLINE_DIR_SIZE = 10 * 1024 * 1024l; //byte  10M
    /**
     * Daily cap on the DownloadedData counter; scheduleDownload resets the counter when the
     * calendar day changes.
     */
    private static final long MAX_REPORTED_SIZE = 2 *1024 * 1024l; //byte    2M
    private static final long MIN_DOWNLOAD_GAP = 300000; //milli 5Min

    /**
     * Compared with the first four bytes of a written file in checkFileComplete.
     */
    private static final int MAGIC_HEADER = 10440;

    /**
     * Hit counts for 6-character geohashes; wifiHitTimes holds the same for 7-character ones. The
     * shown code only adds or increments entries and never removes them.
     */
    private HashMap<String, Integer> cellHitTimes = new HashMap<String, Integer>();
    private HashMap<String, Integer> wifiHitTimes = new HashMap<String, Integer>();

    /**
     * Filled from the database at construction and written from the TaskRunner thread by
     * saveTimestamp, so every access locks on the map itself.
     */
    private HashMap<String, Long> geohashTimestamps = new HashMap<String, Long>(); // 保存下载完毕的geohash

    private static OfflineDataDownloader instance;

    private NetworkRequester requester;

    /**
     * Lazy singleton. Only the context of the first call is used, and later contexts are ignored.
     */
    public static synchronized OfflineDataDownloader getInstance(Context context) {
        if (instance == null)
            instance = new OfflineDataDownloader(context);
        return instance;
    }

    private OfflineDataDownloader(Context context) {
        // With a null context this returns with context and prefs unset, and getInstance still
        // caches the instance.
        if (context == null) {
            LogUtils.d(LOG_TAG + "context is null");
            return;
        }
        this.context = context;
        prefs = context.getSharedPreferences("offline", Context.MODE_PRIVATE);
        // Trims the table to its newest 100 rows before loading, so the in-memory map starts with
        // at most 100 entries. Each database call closes the database, and the next one reopens
        // it.
        OfflineDbManager.getInstance(context).deleteOldest(); //only keep 100 geohashs in database
        OfflineDbManager.getInstance(context).loadOfflineData(context, geohashTimestamps);
        LogUtils.d(LOG_TAG + geohashTimestamps.size());
    }

    /**
     * 根据最新获取到的位置判断是否要下载新的离线数据文件：
     * GPS 位置对应的 geohash（基站 6 位、wifi 7 位）的下载时间戳超过一天时记录命中次数，
     * 命中次数排名前三的 geohash 中有使用次数不少于3次的则下载。
     * @param requester 非空时替换当前使用的网络请求器
     * @param type 下载的文件类型
     */
    public void onLocationGot(NetworkRequester requester, MtLocation location, final String type) {
        if (location == null) return;
        // A null requester keeps the one set by an earlier call, so the retrofit path stays active
        // once any requester has been given.
        if (requester != null) this.requester = requester;
          LogUtils.d(LOG_TAG + "onLocationGot");
        Bundle bundle = location.getExtras();
        // Missing keys default to 0.0, so a fix without GPS extras is hashed as latitude 0,
        // longitude 0.
        double gpsLat = bundle.getDouble("gpslat", 0.0);
        double gpsLng = bundle.getDouble("gpslng", 0.0);

        // The 6-character cell is tracked under the caller's type. The finer 7-character cell
        // below is always tracked as "wifi".
        final String cellGeohash = Geohash.from(gpsLat, gpsLng, 6).toBase32String();
        LogUtils.d(LOG_TAG + "gpsLat: " + gpsLat + " gpsLng: " + gpsLng);
        long cellTimeStamp = 0;
        synchronized (geohashTimestamps) {
            if (geohashTimestamps.containsKey(cellGeohash)) {
                cellTimeStamp =  geohashTimestamps.get(cellGeohash);
            }
        }
        // A geohash never downloaded keeps timestamp 0, so the elapsed time is far above one day
        // and the hit is always recorded.
        if (System.currentTimeMillis() - cellTimeStamp > ONE_DAY_MILLIS) {
            recordHitAndDownload(type, cellGeohash, cellHitTimes);
        }
        final String wifiGeohash = Geohash.from(gpsLat, gpsLng, 7).toBase32String();
        long wifiTimeStamp = 0;
        synchronized (geohashTimestamps) {
            if (geohashTimestamps.containsKey(wifiGeohash)) {
                wifiTimeStamp = geohashTimestamps.get(wifiGeohash);
            }
        }
        // Same one-day rule for the wifi cell. Both checks can schedule work in the same call.
        if (System.currentTimeMillis() - wifiTimeStamp > ONE_DAY_MILLIS) {
            recordHitAndDownload("wifi", wifiGeohash, wifiHitTimes);
        }
    }

    /**
     * A first sighting only records one hit. Later sightings rank all hashes by hit count, and for
     * each of the top three with at least 3 hits a download of that geohash is requested.
     * Repeats within one pass stop at the gap check in scheduleDownload, because lastDownTime is
     * written before the task runs.
     */
    private void recordHitAndDownload(String type, String geoHash, HashMap<String, Integer> hashmap) {
        LogUtils.d(LOG_TAG + "downloadOfflineData");
        int times;
        if (hashmap.containsKey(geoHash)) {
            LogUtils.d(LOG_TAG + "containsKey: " + geoHash);
            // Increments the count, then ranks the whole map, not only this geohash. A geohash
            // with 3 or more hits can still be skipped if three others rank above it.
            times = hashmap.get(geoHash) + 1;
            hashmap.put(geoHash, times);
            LogUtils.d(LOG_TAG + "geohash: " + geoHash + " hit times: " + times);
            // Example: counts {a=5, d=4, b=3, c=2} rank a, d, b. All three reach 3, so each is
            // passed to scheduleDownload and the loop stops after b.
            LinkedHashMap<String, Integer> sortByUses = sortByHitTimes(hashmap);
            int rank = 0;
            for (String _geoHash : sortByUses.keySet()) {
                int useTimes = sortByUses.get(_geoHash);
                rank++;
                LogUtils.d(LOG_TAG + "rank " + rank + " geoHash " + _geoHash + " useTimes " + useTimes);
                if (useTimes >= 3) {
                    scheduleDownload(type, _geoHash);
                }
                if (rank >= 3) {
                    break;
                }
            }
        } else {
            // The first sighting only stores 1; no ranking or download happens until the second.
            hashmap.put(geoHash, 1);
            LogUtils.d(LOG_TAG + "hit " + geoHash + " times " + 1);
        }
    }

    private synchronized boolean isDownloadLimitReached() {
        // The counter is added to by downloadOfflineData after each HTTP response.
        long downloadedData = prefs.getLong("DownloadedData", 0);
        if (downloadedData >= MAX_REPORTED_SIZE) {
            return true;
        } else {
            return false;
        }
    }

    private void scheduleDownload(String type, final String geoHash) {

        long lastDownTime = prefs.getLong("lastDownTime", 0);
        long now = System.currentTimeMillis();

        // Rejects any call within 5 minutes of the last accepted one, whatever geohash or type it
        // carries.
        if (System.currentTimeMillis() - lastDownTime < MIN_DOWNLOAD_GAP) {
            LogUtils.d(LOG_TAG + "gap is too short");
            return;
        }

        // Must run before the limit check, so a new day starts from zero. On first use
        // lastDownTime is 0, which is a different day, so the counter is cleared.
        if (!LocationUtils.isSameDay(lastDownTime, now)) {
            prefs.edit().putLong("DownloadedData", 0).apply();
        }

        if (!LocationUtils.isWifiConnected(context)) {
            LogUtils.d(LOG_TAG + "wifi unconnected");
            return;
        }

        if (isDownloadLimitReached()) {
            LogUtils.d(LOG_TAG + "reachDownloadMax");
            return;
        }

        // Written before the task is queued, so calls during the next 5 minutes are rejected even
        // while this batch is still downloading.
        prefs.edit().putLong("lastDownTime", System.currentTimeMillis()).apply();

        //下载当前geoHash和其八个邻近geohash的离线文件
        final Geohash centerGeohash = Geohash.from(geoHash);
        // Slot 0 holds the centre cell, and the cells from getAdjacent fill the slots from index
        // 1.
        final Geohash[] geohashArray = new Geohash[9];
        geohashArray[0] = centerGeohash;
        Geohash[] adj = centerGeohash.getAdjacent();
        for (int i = 0;i < adj.length;i ++) {
            geohashArray[i + 1] = adj[i];
        }
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Cells are fetched one after another on one task. Both download methods are
                // synchronized on this instance, so overlapping batches also run one at a time.
                for (int i = 0;i < geohashArray.length;i ++) {
                    final Geohash geohash = geohashArray[i];
                    // An empty type requests nothing, although lastDownTime has already been set
                    // for this batch.
                    if (!TextUtils.isEmpty(type)) {
                        // With no requester the built-in HttpURLConnection path is used; otherwise
                        // the request goes through the requester.
                        if (requester == null) {
                            downloadOfflineData(geohash.toBase32String(), type);
                        } else {
                            retrofitDownload(geohash.toBase32String(), type);
                        }
                    }
                }
            }
        });

    }

    private synchronized void downloadOfflineData(String geoHash, String type) {
        try {
            StringBuffer param = new StringBuffer();
            param.append(SERVICE_URL);

            // Requests are made for the centre of the cell, not for the original GPS fix.
            Coordinate coor = Geohash.from(geoHash).getCenter();
            String lat = "" + coor.getLatitude();
            String lng = "" + coor.getLongitude();
            String[] latArray = lat.split("\\.");
            String[] lngArray = lng.split("\\.");
            String latWithSixDigital = lat;
            String lngWithSixDigital = lng;
            // Truncates, without rounding, to at most six decimals by splitting the decimal
            // string. For example, 39.9087654321 becomes "39.908765" and 116.5 stays "116.5".
            if (latArray.length > 1) {
                latWithSixDigital = latArray[0] + "." + (latArray[1].length() > 6 ? latArray[1].substring(0, 6) : latArray[1]);
            }
            if (lngArray.length > 1) {
                lngWithSixDigital = lngArray[0] + "." + (lngArray[1].length() > 6 ? lngArray[1].substring(0, 6) : lngArray[1]);
            }
            param.append("location=");
            param.append(latWithSixDigital);
            param.append(",");
            param.append(lngWithSixDigital);
            // gsm maps to 1, cdma to 2 and wifi to 3. Any other type sends no type parameter.
            if (!TextUtils.isEmpty(type)) {
                if ("gsm".equals(type)) {
                    param.append("&").append("type=");
                    param.append("1");
                } else if ("cdma".equals(type)) {
                    param.append("&").append("type=");
                    param.append("2");
                } else if ("wifi".equals(type)) {
                    param.append("&").append("type=");
                    param.append("3");
                }
            }

            // When a file for this cell and type already exists, its train time is sent along. The
            // path matches the one built by getOfflineFile.
            if (offlineFileExists(geoHash, type)) {
                param.append("&").append("traintime=");
                param.append(OfflineLocator.getFileTrainTime(context.getFilesDir().getAbsolutePath() + "/offline/" + geoHash + "." + type + ".bin"));
            }

            SourceAppInfo info = new SourceAppInfo(context);
            // App name and version are joined with no separator.
            param.append("&").append("client_source=");
            param.append(info.getAppName() + info.getAppVersion());
            LogUtils.d(LOG_TAG + "url: " + param.toString());

            URL url = new URL(param.toString());
            HttpURLConnection httpconn = (HttpURLConnection) url.openConnection();
            httpconn.setRequestProperty("X-Stream-Response", "1");
            httpconn.setRequestProperty("parse", "false");
            httpconn.setDoOutput(true);
            httpconn.setDoInput(true);
            httpconn.setUseCaches(false);

            try {
                httpconn.connect();
                // A file is written only when both the HTTP status and the X-StatusCode header are
                // 200. Any other outcome is only logged.
                if (httpconn.getResponseCode() == 200) {
                    String responseStatus = httpconn.getHeaderField("X-StatusCode");
                    if ("200".equals(responseStatus)) {
                        LogUtils.d(LOG_TAG + "download offline data success " + geoHash + " " + type);
                        writeOfflineFile(httpconn.getInputStream(), geoHash, type);
                    } else
                        LogUtils.d(LOG_TAG + "download offline data failed " + geoHash + " " + type + " " + responseStatus);
                } else {
                    LogUtils.d(LOG_TAG + "request offline data service failed");
                }
                // Counted whatever the outcome, and an unknown length (-1) counts as 0. Example: a
                // total of 1,900,000 plus a reported 300,000 stores 2,200,000, which reaches
                // MAX_REPORTED_SIZE and blocks further batches today.
                long reportedData = Math.max(httpconn.getContentLength(), 0);
                long downloadedData = prefs.getLong("DownloadedData", 0) + reportedData;
                prefs.edit().putLong("DownloadedData", downloadedData).apply();
            } catch (IOException e) {
                LogUtils.d(LOG_TAG + "download exception: " + e.getMessage());
            } finally {
                httpconn.disconnect();
            }
        } catch (Throwable e) {
            LogUtils.d(LOG_TAG + "post exception: " + e.getMessage());
        }
    }


    /**
     * Builds the same location, type and train time values as downloadOfflineData and passes them
     * to the requester. It does not add to DownloadedData itself; prefs is handed over with the
     * call.
     */
    private synchronized void retrofitDownload(String geoHash, String type){
        try {
            Coordinate coor = Geohash.from(geoHash).getCenter();
            String lat = "" + coor.getLatitude();
            String lng = "" + coor.getLongitude();
            String[] latArray = lat.split("\\.");
            String[] lngArray = lng.split("\\.");
            String latWithSixDigital = lat;
            String lngWithSixDigital = lng;
            if (latArray.length > 1) {
                latWithSixDigital = latArray[0] + "." + (latArray[1].length() > 6 ? latArray[1].substring(0, 6) : latArray[1]);
            }
            if (lngArray.length > 1) {
                lngWithSixDigital = lngArray[0] + "." + (lngArray[1].length() > 6 ? lngArray[1].substring(0, 6) : lngArray[1]);
            }
            String location = latWithSixDigital + ","  + lngWithSixDigital;
            // Unknown types are sent as 0, where the HTTP path omits the parameter.
            int locationType = 0;
            if (!TextUtils.isEmpty(type)) {
                if ("gsm".equals(type)) {
                    locationType = 1;
                } else if ("cdma".equals(type)) {
                    locationType = 2;
                } else if ("wifi".equals(type)) {
                    locationType = 3;
                }
            }
            String traintime = "";
            if (offlineFileExists(geoHash, type)) {
                traintime = OfflineLocator.getFileTrainTime(context.getFilesDir().getAbsolutePath() + "/offline/" + geoHash + "." + type + ".bin");
            }

            SourceAppInfo info = new SourceAppInfo(context);
            String clientSource = info.getAppName() + info.getAppVersion();
            InputStream inputStream = requester.getOfflineData(location, locationType, traintime, clientSource, prefs);
            // A null stream writes nothing and saves no timestamp.
            if (inputStream != null) {
                writeOfflineFile(inputStream, geoHash, type);
            }
        }catch (Exception e) {
            LogUtils.d(LOG_TAG + "retrofit download offline data exception: " + e.getMessage());
        }
    }

    private void saveTimestamp(String geoHash) {
        synchronized (geohashTimestamps) {
            // Once the map holds 100 entries, nothing is put, not even a newer time for a key
            // already present. The database row is still written below.
            if (geohashTimestamps.size() < 100)  {
                geohashTimestamps.put(geoHash, System.currentTimeMillis());
            }
        }
        OfflineDbManager.getInstance(context).addInfo(geoHash, System.currentTimeMillis());
    }

    private void writeOfflineFile(InputStream in, String geoHash, String type) {
        // Saved before the size check and before writing, so the cell counts as refreshed for a
        // day even if the write is skipped or the file is later deleted as incomplete.
        saveTimestamp(geoHash);
        File offlineDir = new File(context.getFilesDir(), "offline");
        if (offlineDir.exists()) {
            // At or above 10 MB the stream is closed and nothing is written; existing files are
            // not removed to make room.
            if (directorySize(offlineDir) >= MAX_OFFLINE_DIR_SIZE) {
                LogUtils.d(LOG_TAG + "offline data has reached max");
                IoUtils.closeQuietly(in);
                return;
            }

            //delete previous file
            File file = new File(offlineDir.getAbsolutePath() + "/" + geoHash + "." +  type + ".bin");
            // A non-empty old file is removed. An empty one is left in place because
            // FileOutputStream truncates it anyway.
            if (file.exists() && file.length() != 0) {
                file.delete();
                LogUtils.d(LOG_TAG + file.getAbsolutePath() + " has been deleted");
            }
        }
        FileOutputStream out = null;
        try {
            // getOfflineFile creates the folder and an empty file if either is missing.
            out = new FileOutputStream(getOfflineFile(geoHash, type));
            int bytesRead = 0;
            byte[] buffer = new byte[4096];
            while ((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, bytesRead);

            }
            out.close();
            in.close();
            LogUtils.d(LOG_TAG + "write bin to file success " + geoHash);
        } catch (Exception e) {
            LogUtils.d("write bin to file error " + geoHash);
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }

        // Checked after the streams are closed. A truncated or failed write fails the check, and
        // the file is removed so no partial file remains.
        if (!checkFileComplete(geoHash, type)) {
            LogUtils.d(LOG_TAG + "checkFileComplete failed " + geoHash);
            getOfflineFile(geoHash, type).delete();
        } else {
            LogUtils.d(LOG_TAG + "checkFileComplete success");
        }
    }

    private boolean offlineFileExists(String geohash, String type) {
        if (TextUtils.isEmpty(geohash)) {
            LogUtils.d(LOG_TAG + "getFile type is null");
            return false;
        }
        String filePath = context.getFilesDir().getAbsolutePath() + "/offline/" + geohash + "." + type + ".bin";
        File file = new File(filePath);
        // Only existence is tested, so an empty file still counts and makes the request carry a
        // train time.
        return file.exists();
    }

    private boolean checkFileComplete(String geoHash, String type) {
        File file = getOfflineFile(geoHash, type);
        // Fails when the file is missing.
        if (file == null || !file.exists()) return false;
        byte[] header = new byte[4];
        byte[] end = new byte[4];
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.read(header, 0, 4);
            // A file shorter than four bytes makes this seek negative. The IOException is caught
            // below and the file is reported incomplete.
            raf.seek(file.length() - 4);
            raf.readFully(end);
            boolean headerOK = LocationUtils.getIntFrom4Ba(header) == MAGIC_HEADER;
            // The last four bytes must decode to Integer.MAX_VALUE.
            boolean endOK = Integer.MAX_VALUE == LocationUtils.getIntFrom4Ba(end);
            if (headerOK && endOK ) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            LogUtils.d(LOG_TAG + "checkFileComplete exception: " + e.getMessage() + "file name: " + file.getName());
            return false;
        } finally {
            IoUtils.closeQuietly(raf);
        }
    }


    /**
     * Recursive sum of file lengths. A folder that cannot be listed (listFiles returns null)
     * counts as 0.
     */
    private long directorySize(File dir) {
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files)
                size += directorySize(f);
        }
        return size;
    }

    private File getOfflineFile(String geoHash, String type) {
        // Returns null for an empty geohash; checkFileComplete treats that as incomplete.
        if (TextUtils.isEmpty(geoHash)) {
            LogUtils.d(LOG_TAG + "getFile type is null");
            return null;
        }
        File offlineDir = new File(context.getFilesDir(), "offline");
        if (!offlineDir.exists()) {
            offlineDir.mkdir();
        }
        File file = new File(offlineDir, geoHash + "." +  type + ".bin");
        if (!file.exists()) {
            try {
                // A failure here is only printed, and the File is still returned, which may not
                // exist.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Returns a new map in descending hit order. Collections.sort is stable, so equal counts keep
     * the input map's iteration order.
     */
    private LinkedHashMap<String, Integer> sortByHitTimes(Map<String, Integer> map) {
        LinkedHashMap<String, Integer> retMap = new LinkedHashMap<String, Integer>();
        if (map == null || map.isEmpty()) {
            return retMap;
        }

        List<Map.Entry<String, Integer>> entryList = new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
        Collections.sort(entryList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareEntries((Map.Entry<String, Integer>) o1, (Map.Entry<String, Integer>) o2);
            }

            public int compareEntries(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                int uses1 = 0;
                int uses2 = 0;
                try {
                    uses1 = o1.getValue();
                    uses2 = o2.getValue();
                } catch (NumberFormatException e) {
                    uses1 = 0;
                }
                // Hit counts are small positive numbers, so this subtraction cannot overflow. A
                // positive result puts o2 first.
                return  uses2 - uses1;
            }
        });

        for (Map.Entry<String, Integer> entry : entryList) {
            retMap.put(entry.getKey(), entry.getValue());
        }
        return retMap;
    }

}
