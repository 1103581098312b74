/*
 * Estimates a position offline by looking up visible cell towers and Wi-Fi access points in local
 * binary files under the app's "offline" folder, then fusing the hits. getOfflineResult picks
 * files named by geohashes of a rough coordinate, while getOfflineUserResult reads fixed "user"
 * files. For each cell or scan result a file is opened and its length checked, then a binary
 * search runs over fixed 16-byte records sorted by key, and parseLocation turns a matching record
 * into a Location. Each hit is handed to a LocationFuser with a source code (1 cell, 0 Wi-Fi) and
 * its signal strength. Two volatile flags report whether each kind of lookup is running, and a
 * static last location is kept apart from both.
 */
package com.meituan.mars.android.libmain.offline;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.provider.CellInfo2;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.sankuai.common.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

/**
 * 离线定位服务
 */
public class OfflineLocator {

    private final static String LOG_TAG = "OfflineSeek ";
    /**
     * Created once by getInstance; it keeps the context from the first call.
     */
    private static OfflineLocator instance;
    /**
     * Shared across callers and guarded by the class lock through the static synchronized
     * accessors.
     */
    private static MtLocation lastLocation;

    private Context context;

    // 离线bin文件各字段字节数
    private static final int RECORD_HEADER_SIZE = 4; // 4byte
    private static final int VERSION_SIZE = 1; //1 byte
    private static final int LONG_SIZE = 8; //8 byte
    private static final int SHORT_SIZE = 2; //2 byte
    private static final int INT_SIZE = 4;//4 byte
    /**
     * The file layout read below is: 4-byte header, 1-byte version, 8-byte train time, the
     * records, then a 4-byte trailer that the length checks subtract as INT_SIZE.
     */
    private static final int SID_SIZE = SHORT_SIZE;
    private static final int NID_SIZE = SHORT_SIZE;
    private static final int BID_SIZE = SHORT_SIZE;
    private static final int MAC_LENGTH = 6;
    private static final int LAT_SIZE = INT_SIZE;
    private static final int LNG_SIZE = INT_SIZE;
    private static final int PRECISION_SIZE = SHORT_SIZE;
    private static final int CID_SIZE = INT_SIZE;

    // 单条记录：6byte标识 + 4byte纬度 + 4byte经度 + 2byte精度
    private static final int GSM_RECORD_SIZE = MAC_LENGTH + LAT_SIZE + LNG_SIZE + PRECISION_SIZE;
    /**
     * Every record kind is 6 + 4 + 4 + 2 = 16 bytes: a 6-byte key, then latitude, longitude and
     * precision.
     */
    private static final int WIFI_RECORD_SIZE = MAC_LENGTH + LAT_SIZE + LNG_SIZE + PRECISION_SIZE;
    private static final int CDMA_RECORD_SIZE = MAC_LENGTH + LAT_SIZE + LNG_SIZE + PRECISION_SIZE;
    /**
     * Each Wi-Fi probe halves the remaining range, so 26 probes are enough for about 2^26 =
     * 67,108,864 records before giving up.
     */
    private static final int MAX_WIFI_SEEKS = 26;
    /**
     * The cap for cell searches; when it is reached, the search returns null as if nothing
     * matched.
     */
    private static final int MAX_BINARY_SEEKS = 1000;

    //是否正在进行离线定位
    private volatile boolean locating = false;
    //是否正在进行用户离线定位
    private volatile boolean userLocating = false;


    /**
     * Later getInstance calls with another context still use this one.
     */
    private OfflineLocator(Context context) {
        this.context = context;
    }

    public static synchronized OfflineLocator getInstance(Context context) {
        if (instance == null) {
            instance = new OfflineLocator(context);
        }
        return instance;
    }

    /**
     * 获取离线定位结果
     */
    public MtLocation getOfflineResult(List<CellInfo2> cellList, List<ScanResult> wifiList, double tmpLat, double tmpLng) {
        LogUtils.d(LOG_TAG + "enter getOfflineResult");
        // The flag is set before any work and cleared again on both return paths, the success
        // return and the shared null return.
        setLocating(true);
        try {
            // 获取cell离线geohash和wifi离线geohash
            String cellGeohash = Geohash.from(tmpLat, tmpLng, 6).toBase32String();
            String wifiGeohash = Geohash.from(tmpLat, tmpLng, 7).toBase32String();

            String wifiPath = context.getFilesDir().getAbsolutePath() + "/offline/"
                    + wifiGeohash + ".wifi.bin";

            LocationFuser fuser = new LocationFuser();

            // Listing the folder only feeds the debug log; if the folder is missing, listFiles
            // gives null and logging is skipped.
            File offlinePath = new File(context.getFilesDir().getAbsolutePath() + "/offline");
            File[] files = offlinePath.listFiles();
            StringBuilder sb = new StringBuilder();
            if (files != null) {
                for (File f : files) {
                    sb.append(f.getName()).append("\n");
                }
                LogUtils.d(LOG_TAG + "current file: " + sb.toString());
            }

            //从输入源获取别的cellinfo并从其他bin筛cellinfo,比较rss去定位
            for (CellInfo2 cellInfo : cellList) {
                // The radio type becomes part of the file name, for example
                // ".../offline/<geohash>.gsm.bin", so each radio type has its own file.
                String radioType = cellInfo.radioType;//gsm

                String cellPath = context.getFilesDir().getAbsolutePath() + "/offline/"
                        + cellGeohash + "." + radioType + ".bin";

                //离线根据geohash和别的cellinfo去定位
                Location location = getOfflineCellLocation(cellInfo, cellPath);

                // Each found cell is added as the string "lat|lng|accuracy|1|trainTime" with its
                // rss cast to int; cells with no record add nothing.
                if (location != null) {
                    // 1: 基站来源
                    fuser.add(1, location.getLatitude() + "|" + location.getLongitude() + "|" + location.getAccuracy() + "|" + 1 + "|" + getFileTrainTime(cellPath),
                            (int) cellInfo.rss);
                    LogUtils.d(LOG_TAG + "add cell location");
                }
            }

            // 从输入源获取别的bssid-rssi并从其他bin筛bssid,比较rssi去定位
            int index = 0;
            // Only the first 50 scan results are looked up. A null cellList or wifiList throws
            // inside the try, so the method returns null.
            for (ScanResult scanResult : wifiList) {
                if (index == 50) {
                    break;
                }
                // The Wi-Fi file is opened and searched again for each scan result.
                Location location = getOfflineWifiLocation(scanResult, wifiPath);
                if (location != null) {
                    // 0: wifi来源
                    fuser.add(0, location.getLatitude() + "|" + location.getLongitude() + "|" + location.getAccuracy() + "|" + 1 + "|" + getFileTrainTime(wifiPath),
                            scanResult.level);
                    LogUtils.d(LOG_TAG + "add wifi location");
                }
                index++;
            }

            // 融合定位结果
            try {
                // Any exception from fusing or from the logging that follows is caught just below,
                // and the method then reaches the shared null return after clearing the flag.
                Location location = fuser.fuse();
                //补充time和from字段
                location.setTime(System.currentTimeMillis());
                // The extras may be absent, so a Bundle is created before the "from" tag is put
                // in.
                if(location.getExtras() == null){
                    location.setExtras(new Bundle());
                }
                location.getExtras().putString("from","offline");
                LogUtils.d(LOG_TAG + "doGetPos: " + location.getLongitude() + " " + location.getLatitude());
                // Only this path writes the result through OfflineLogManager; the user path only
                // logs it.
                OfflineLogManager.getInstance(context).writeLocation(location);
                Alog.log("offline", OfflineLogManager.getInstance(context).buildLocationJson(location).toString());
                setLocating(false);
                return new MtLocation(location, 0);
            } catch (Exception e) {
                LogUtils.d(LOG_TAG + "doGetPos failed: " + e.getMessage());
            }

        } catch (Throwable e) {
            LogUtils.d(LOG_TAG + "getOfflineResult " + e.getMessage());
        }
        setLocating(false);
        return null;
    }

    //获取离线定位数据并定位
    public MtLocation getOfflineUserResult(List<CellInfo2> cellList, List<ScanResult> wifiList) {
        LogUtils.d(LOG_TAG + "enter getOfflineUserResult");
        // Unlike getOfflineResult, this reads fixed user.<type>.bin files that do not depend on a
        // coordinate, and it skips a null cellList or wifiList instead of failing.
        setUserLocating(true);
        try {
            LocationFuser fuser = new LocationFuser();

            //从输入源获取别的cellinfo并从其他bin筛cellinfo,比较rss去定位
            if (cellList != null) {
                for (CellInfo2 cellInfo : cellList) {
                    String radioType = cellInfo.radioType;

                    // For example, a gsm cell reads ".../offline/user.gsm.bin".
                    String cellPath = context.getFilesDir().getAbsolutePath() + "/offline/user"
                            + "." + radioType + ".bin";

                    Location location = getOfflineCellLocation(cellInfo, cellPath);

                    if (location != null) {
                        // 1: 基站来源
                        fuser.add(1, location.getLatitude() + "|" + location.getLongitude() + "|" + location.getAccuracy() + "|" + 1 + "|" + getFileTrainTime(cellPath),
                                (int) cellInfo.rss);
                        LogUtils.d(LOG_TAG + "add cell location");
                    } else {
                        // Cells missing from the user file are logged with their identifiers so
                        // the gaps can be seen.
                        Alog.log("offlineUser", "cellInfo not include: " + cellInfo.radioType + " " + cellInfo.cid + " " + cellInfo.lac + " " + cellInfo.nid +
                        " " + cellInfo.bid + " " + cellInfo.sid);
                    }
                }
            }

            //从输入源获取别的bssid-rssi并从其他bin筛bssid,比较rssi去定位
            if (wifiList != null) {
                // The path is built once, ".../offline/user.wifi.bin", and every scan result
                // searches the same file.
                String wifiPath = context.getFilesDir().getAbsolutePath() + "/offline/user.wifi"
                        + "." + "bin";
                int index = 0;
                for (ScanResult scanResult : wifiList) {
                    if (index == 50) {
                        break;
                    }
                    Location location = getOfflineWifiLocation(scanResult, wifiPath);
                    if (location != null) {
                        // 0: wifi来源
                        fuser.add(0, location.getLatitude() + "|" + location.getLongitude() + "|" + location.getAccuracy() + "|" + 1 + "|" + getFileTrainTime(wifiPath),
                                scanResult.level);
                        LogUtils.d(LOG_TAG + "add wifi location");
                    }
                    index++;
                }
            }
            //融合定位结果
            Location location = fuser.fuse();
            //补充time和from字段
            location.setTime(System.currentTimeMillis());
            // As in getOfflineResult, a Bundle is created if needed so the "offlineUser" tag can
            // be stored.
            if(location.getExtras() == null){
                location.setExtras(new Bundle());
            }
            location.getExtras().putString("from","offlineUser");
            LogUtils.d(LOG_TAG + "doGetPos: " + location.getLongitude() + " " + location.getLatitude());

            // Fusing errors land in the Throwable catch below, which leads to the null return with
            // the user flag cleared.
            Alog.log("offlineUser", OfflineLogManager.getInstance(context).buildLocationJson(location).toString());
            setUserLocating(false);
            return new MtLocation(location, 0);
        } catch (Throwable e) {
            LogUtils.d(LOG_TAG + "getOfflineResult " + e.getMessage());
        }
        setUserLocating(false);
        return null;
    }

    /**
     * 离线读取，获取基站位置信息
     *
     * @param pathname 路径
     * @return 位置信息
     */
    private Location getOfflineCellLocation(CellInfo2 cellInfo, String pathname) {
        // Opens the file read-only and checks its structure, then sends "gsm" cells to
        // searchGsmRecords and every other radio type to searchCdmaRecords. A missing file throws
        // and the method returns null.
        RandomAccessFile accessFile = null;
        // 跳过文件头、版本号和训练时间
        long low = RECORD_HEADER_SIZE + VERSION_SIZE + LONG_SIZE;
        long high;
        Location location = null;

        try {
            accessFile = new RandomAccessFile(pathname, "r");
            long fileLength = accessFile.length();
            // An empty file is rejected before the structure check, which would otherwise see a
            // negative remainder.
            if (accessFile.length() == 0) {
                LogUtils.d(LOG_TAG + "getOfflineLocation file length is 0 " + pathname);
                return null;
            }


            LogUtils.d(LOG_TAG + " getOfflineLocation file: " + pathname);
            LogUtils.d(LOG_TAG + " cellInfo : " + cellInfo.radioType + " lac:" + cellInfo.lac + " cid:" + cellInfo.cid +
            " sid:" + cellInfo.sid + " nid:" + cellInfo.nid + " bid:" + cellInfo.bid);
            // Offsets are byte positions: low starts at 4 + 1 + 8 = 13, the first record. For a
            // file of 13 + 2×16 + 4 = 49 bytes, high is 45.
            high = accessFile.length() - RECORD_HEADER_SIZE;

            // 校验cell文件结构
            if ((fileLength - RECORD_HEADER_SIZE - VERSION_SIZE - LONG_SIZE - INT_SIZE) % GSM_RECORD_SIZE != 0) {
                LogUtils.d(LOG_TAG + "cell bin content error: " + pathname);
                return null;
            }

            // The comparison is case-sensitive, so only the exact string "gsm" takes the lac/cid
            // search.
            if ("gsm".equals(cellInfo.radioType)) {
                location = searchGsmRecords(cellInfo, low, high, accessFile, GSM_RECORD_SIZE);
            } else {
                location = searchCdmaRecords(cellInfo, low, high, accessFile, CDMA_RECORD_SIZE);
            }
            return location;
        } catch (Exception e) {
            LogUtils.d("getOfflineLocation cellInfo failed: " +e.getMessage());
            return null;
        } finally {
            // Runs on every return, including the early null returns.
            IoUtils.closeQuietly(accessFile);
        }
    }

    /**
     * 离线读取，获取wifi位置信息
     *
     * @param pathname 路径
     * @return 位置信息
     */
    private Location getOfflineWifiLocation(ScanResult scanResult, String pathname) {
        RandomAccessFile accessFile = null;
        // 跳过文件头、版本号和训练时间
        long low = RECORD_HEADER_SIZE + VERSION_SIZE + LONG_SIZE;
        long high;
        // Reused for every probe; it holds one 16-byte record.
        byte[] buf = new byte[WIFI_RECORD_SIZE];

        try {
            accessFile = new RandomAccessFile(pathname, "r");
            long fileLength = accessFile.length();

            // With no empty-file check here, a zero-length file fails the remainder test just
            // below, and a missing file throws into the catch.
            high = accessFile.length() - RECORD_HEADER_SIZE;

            // 校验wifi文件结构
            if ((fileLength - RECORD_HEADER_SIZE - VERSION_SIZE - LONG_SIZE - INT_SIZE) % WIFI_RECORD_SIZE != 0) {
                LogUtils.d(LOG_TAG + "wifi bin content error: " + pathname);
                return null;
            }

            LogUtils.d(LOG_TAG + "getOfflineLocation file: " + pathname);

            // Counts probes against MAX_WIFI_SEEKS; exceeding it returns null even if the key
            // exists.
            int emergency = 0;

            // low and high stay on record boundaries 13 + 16k, because every move is a whole
            // number of records.
            while (low <= high) {
                emergency++;
                if (emergency > MAX_WIFI_SEEKS) {
                    LogUtils.d(LOG_TAG + "wifi seek over times");
                    return null;
                }
                // The probe lies half the record count past low. With low = 13 and high = 45: (32
                // / 16) / 2 = 1, so it seeks to 29, the second record.
                accessFile.seek(low + (((high - low) / WIFI_RECORD_SIZE) / 2) * WIFI_RECORD_SIZE);
                accessFile.readFully(buf);

                //通过读文件的6byte获取mac
                byte[] macTmp = new byte[6];
                System.arraycopy(buf, 0, macTmp, 0, 6);
                // Both MACs become colon-free hex and are parsed as base-16 longs, so the file
                // must be sorted ascending by that numeric MAC value. A null or non-hex BSSID
                // throws and yields null.
                String currMac = LocationUtils.getMacFrom6Ba(macTmp).replace(":", "");
                String requestMac = scanResult.BSSID.replace(":", "");
                long currFile = Long.valueOf(currMac, 16);
                long currRequest = Long.valueOf(requestMac, 16);
                if (currRequest == currFile) {
                    return parseLocation(buf, "wifi");
                } else if (currRequest < currFile) {
                    // On a miss, high moves to the record before the probe or low to the record
                    // after it, which shrinks the range until low passes high.
                    high = low + (((high - low) / WIFI_RECORD_SIZE) / 2 - 1) * WIFI_RECORD_SIZE;
                } else {
                    low = low + (((high - low) / WIFI_RECORD_SIZE) / 2 + 1) * WIFI_RECORD_SIZE;
                }
            }

        } catch (Exception e) {
            LogUtils.d("getOfflineLocation wifiInfo failed: " +e.getMessage());
            return null;
        } finally {
            IoUtils.closeQuietly(accessFile);
        }
        return null;
    }

    /**
     * 离线读取，获取cdma位置信息
     *
     * @param low      低位
     * @param high     高位
     * @param accessFile   文件
     * @param recordSize 单条记录字节数
     * @return 位置
     * @throws IOException 异常
     */
    private Location searchCdmaRecords(CellInfo2 cellInfo, long low, long high, RandomAccessFile accessFile, int recordSize) throws IOException {

        // The key is sid, then nid, then bid, each a 2-byte unsigned value compared in that order.
        // The file must therefore be sorted by (sid, nid, bid).
        byte[] buf = new byte[recordSize];
        int emergency = 0;
        while (low <= high) {
            emergency++;
            if (emergency > MAX_BINARY_SEEKS) {
                LogUtils.d(LOG_TAG + "cdma seek over times");
                break;
            }
            // Same midpoint rule as the Wi-Fi search, in whole records counted from low.
            accessFile.seek(low + ((high - low) / recordSize / 2) * recordSize);
            accessFile.readFully(buf);

            //通过读记录的前2byte获取sid
            byte[] requestSidTmp = new byte[2];
            System.arraycopy(buf, 0, requestSidTmp, 0, 2);
            // The & 0xFFFF mask reads the two bytes as unsigned, so 0xFFFF compares as 65535
            // rather than -1.
            int requestSid = LocationUtils.getShortFrom2Ba(requestSidTmp) & 0xFFFF;

            // Only an equal sid goes on to compare nid, and only an equal nid goes on to compare
            // bid.
            if (cellInfo.sid == requestSid) {
                //接下来2byte为nid，再2byte为bid
                byte[] requestNidTmp = new byte[2];
                System.arraycopy(buf, 2, requestNidTmp, 0, 2);
                int requestNid = LocationUtils.getShortFrom2Ba(requestNidTmp) & 0xFFFF;
                if (cellInfo.nid == requestNid) {
                    byte[] requestBidTmp = new byte[2];
                    System.arraycopy(buf, 4, requestBidTmp, 0, 2);
                    int requestBid = LocationUtils.getShortFrom2Ba(requestBidTmp) & 0xFFFF;
                    if (cellInfo.bid == requestBid) {
                        return parseLocation(buf, "cdma");
                    }
                    if (cellInfo.bid < requestBid) {
                        high = low + ((high - low) / recordSize / 2 - 1) * recordSize;
                    } else {
                        low = low + ((high - low) / recordSize / 2 + 1) * recordSize;
                    }
                } else if (cellInfo.nid < requestNid) {
                    high = low + ((high - low) / recordSize / 2 - 1) * recordSize;
                } else {
                    low = low + ((high - low) / recordSize / 2 + 1) * recordSize;
                }
            } else if (cellInfo.sid < requestSid) {
                high = low + ((high - low) / recordSize / 2 - 1) * recordSize;
            } else {
                low = low + ((high - low) / recordSize / 2 + 1) * recordSize;
            }
        }
        return null;
    }

    /**
     * 离线读取，获取gsm位置信息
     *
     * @param low   低位
     * @param high  高位
     * @param accessFile   文件
     * @param recordSize 单条记录字节数
     * @return 位置
     * @throws IOException 异常
     */
    private Location searchGsmRecords(CellInfo2 cellInfo, long low, long high, RandomAccessFile accessFile, int recordSize) throws IOException {

        // The key is a 2-byte unsigned lac followed by a 4-byte cid, so the file must be sorted by
        // (lac, cid).
        byte[] buf = new byte[recordSize];

        int emergency = 0;
        while (low <= high) {
            emergency++;
            if (emergency > MAX_BINARY_SEEKS) {
                LogUtils.d(LOG_TAG + "gsm seek over times");
                break;
            }
            accessFile.seek(low + ((high - low) / recordSize / 2) * recordSize);
            accessFile.readFully(buf);

            //通过读记录的前2byte获取lac
            byte[] requestLacTmp = new byte[2];
            System.arraycopy(buf, 0, requestLacTmp, 0, 2);
            int requestLac = LocationUtils.getShortFrom2Ba(requestLacTmp) & 0xFFFF;

            // Records with an equal lac are ordered by cid, so the range narrows on cid only
            // inside that lac.
            if (cellInfo.lac == requestLac) {
                LogUtils.d(LOG_TAG + "targetLac = currlac " + requestLac);
                //接下来4byte为cid
                byte[] requestCidTmp = new byte[4];
                System.arraycopy(buf, 2, requestCidTmp, 0, 4);
                // The cid is not masked, so it is compared as a signed int.
                int requestCid = LocationUtils.getIntFrom4Ba(requestCidTmp);
                if (cellInfo.cid == requestCid) {
                    LogUtils.d(LOG_TAG + "targetCid = currcid " + requestCid);
                    return parseLocation(buf, "gsm");
                }
                if (cellInfo.cid < requestCid) {
                    high = low + ((high - low) / recordSize / 2 - 1) * recordSize;
                } else {
                    low = low + ((high - low) / recordSize / 2 + 1) * recordSize;
                }
            } else if (cellInfo.lac < requestLac) {
                high = low + ((high - low) / recordSize / 2 - 1) * recordSize;
            } else {
                low = low + ((high - low) / recordSize / 2 + 1) * recordSize;
            }
        }
        return null;
    }

    /**
     * The type only shows up in the log; both branches skip the same 6-byte key.
     */
    private Location parseLocation(byte[] data, String type) {
        LogUtils.d(LOG_TAG + "enter getLocation");
        byte[] lat, lgt, pre;
        int srcPos;
        if ("wifi".equals(type)) {
            //前6byte为mac
            srcPos = 6;
        } else {
            //前6byte为基站标识
            srcPos = 6;
        }

        lat = new byte[INT_SIZE];
        lgt = new byte[INT_SIZE];
        pre = new byte[SHORT_SIZE];
        // Reads latitude at bytes 6–9, longitude at 10–13 and precision at 14–15 of the 16-byte
        // record.
        System.arraycopy(data, srcPos, lat, 0, INT_SIZE);
        srcPos += INT_SIZE;
        System.arraycopy(data, srcPos, lgt, 0, INT_SIZE);
        srcPos += INT_SIZE;
        System.arraycopy(data, srcPos, pre, 0, SHORT_SIZE);

        Location location = new Location("gears");
        location.setAccuracy(LocationUtils.getShortFrom2Ba(pre));
        // Raw ints are scaled by 1.2e6; for example, 48,000,000 becomes 40.0. The scaled pair goes
        // through gps2Mars for the Location, and the unconverted pair is kept in the extras.
        double[] loc = LocationUtils.gps2Mars(new double[]{LocationUtils.getIntFrom4Ba(lat) / 1.2e6, LocationUtils.getIntFrom4Ba(lgt) / 1.2e6});
        location.setLatitude(loc[0]);
        location.setLongitude(loc[1]);
        Bundle bundle = new Bundle();
        bundle.putDouble("gpslat", LocationUtils.getIntFrom4Ba(lat) / 1.2e6);
        bundle.putDouble("gpslng", LocationUtils.getIntFrom4Ba(lgt) / 1.2e6);
        // The new Bundle replaces any extras; the callers later add their "from" key to it.
        location.setExtras(bundle);
        LogUtils.d(LOG_TAG + "getLocation: " + type);
        return location;
    }

    /**
     * @param fileName bin文件路径
     * @return 文件中的训练时间，读取失败返回空串
     */
    static String getFileTrainTime(String fileName) {
        // Reads the 8-byte train time that sits after the 4-byte header and 1-byte version.
        RandomAccessFile accessFile = null;

        try {
            accessFile = new RandomAccessFile(fileName, "r");

            // Seeks to byte 5, so the time fills bytes 5–12, just before the first record at 13.
            accessFile.seek(VERSION_SIZE + RECORD_HEADER_SIZE);

            byte[] timeBytes = new byte[LONG_SIZE];
            accessFile.readFully(timeBytes);
            long millts = LocationUtils.getLongFrom8Ba(timeBytes);
            LogUtils.d(LOG_TAG + "getTrainTime: " + millts + fileName);
            return Long.toString(millts);
        } catch (Exception e) {
            LogUtils.d(LOG_TAG + "getFileTrainTime exception: " + e.getMessage());
        } finally {
            IoUtils.closeQuietly(accessFile);
        }
        // On any failure the result is "", which then becomes an empty last field in the fuser
        // string.
        return "";
    }

    /**
     * A location that fails locCorrect is ignored and the previous value stays; a copy is stored.
     */
    public static synchronized void setLastLocation(MtLocation location) {
        if(LocationUtils.locCorrect(location)){
            lastLocation = new MtLocation(location);
        }
    }

    public static synchronized MtLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * The field is volatile and the accessors are synchronized, so the flag reads the same from
     * any thread.
     */
    public synchronized boolean isLocating() {
        return locating;
    }

    private synchronized void setLocating(boolean locating) {
        this.locating = locating;
    }

    public synchronized boolean isUserLocating() {
        return userLocating;
    }

    private synchronized void setUserLocating(boolean userLocating) {
        this.userLocating = userLocating;
    }

}
