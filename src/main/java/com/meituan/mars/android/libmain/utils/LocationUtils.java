package com.meituan.mars.android.libmain.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.locator.gears.cache.GeohashDbManager;
import com.meituan.mars.android.libmain.offline.Geohash;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 定位库的公共工具：结果比较与校验、坐标换算（WGS-84 转 GCJ-02）、距离、网络状态、
 * 离线数据的字节解析（大端），以及按 7 位 geohash 缓存的逆地理信息。
 */
public class LocationUtils {
    private static final long TWO_MINUTES = 2 * 60 * 1000;
    private static final int REGEO_PRECISION = 7;
    private static final double EARTH_RADIUS = 6378137.0;
    // GCJ-02 换算用的椭球参数
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private static final Map<String, AddressInfo> geohashAddress = new ConcurrentHashMap<>();

    /** 逆地理信息 */
    public static class AddressInfo {
        private String address;
        private String country;
        private String province;
        private String city;
        private String district;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }

    public static void addGeoHashs2Mem(String geohash, AddressInfo info) {
        if (geohash != null && info != null) {
            geohashAddress.put(geohash, info);
        }
    }

    /** 把数据库里缓存的逆地理信息读入内存 */
    public static void loadGeoHash(Context context) {
        if (context == null) {
            return;
        }
        try {
            GeohashDbManager.getInstance(context).loadGeohashs(context, null);
        } catch (Throwable t) {
            LogUtils.log(LocationUtils.class, t);
        }
    }

    /** 位置所在 7 位 geohash 格子有缓存的逆地理信息时写入 extras（已有地址的不覆盖） */
    public static void addRegeo2Location(MtLocation location) {
        if (location == null || !isValidLocation(location)) {
            return;
        }
        Bundle extras = location.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        if (extras.getString("address") != null && !extras.getString("address").isEmpty()) {
            return;
        }
        AddressInfo info = geohashAddress.get(Geohash.from(location.getLatitude(), location.getLongitude(), REGEO_PRECISION).toBase32String());
        if (info == null) {
            return;
        }
        extras.putString("address", info.getAddress());
        extras.putString("country", info.getCountry());
        extras.putString("province", info.getProvince());
        extras.putString("city", info.getCity());
        extras.putString("district", info.getDistrict());
        location.setExtras(extras);
    }

    public static boolean isValidLocation(Location location) {
        return location != null && locCorrect(location.getLatitude(), location.getLongitude())
                && !(location.getLatitude() == 0 && location.getLongitude() == 0);
    }

    public static boolean locCorrect(Location location) {
        return location != null && locCorrect(location.getLatitude(), location.getLongitude());
    }

    public static boolean locCorrect(double latitude, double longitude) {
        return !Double.isNaN(latitude) && !Double.isNaN(longitude)
                && latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }

    /**
     * 新结果是否比当前最好结果更好：明显更新（超过 2 分钟）的更好，明显更旧的不好；
     * 否则精度更高的更好，精度相同或稍差（不超过 200 米）但更新的也更好。
     */
    public static boolean isBetterMtLocation(MtLocation location, MtLocation best) {
        if (location == null || !isValidLocation(location)) {
            return false;
        }
        if (best == null) {
            return true;
        }
        long timeDelta = location.getTime() - best.getTime();
        if (timeDelta > TWO_MINUTES) {
            return true;
        }
        if (timeDelta < -TWO_MINUTES) {
            return false;
        }
        float accuracyDelta = location.getAccuracy() - best.getAccuracy();
        if (accuracyDelta < 0) {
            return true;
        }
        return timeDelta > 0 && accuracyDelta <= 200;
    }

    public static double meterDistanceBetweenPoints(double lat1, double lng1, double lat2, double lng2) {
        double rLat1 = Math.toRadians(lat1);
        double rLat2 = Math.toRadians(lat2);
        double dLat = rLat2 - rLat1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(rLat1) * Math.cos(rLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /** WGS-84 坐标 {lat, lng} 转 GCJ-02；国外的点原样返回 */
    public static double[] gps2Mars(double[] latLng) {
        double lat = latLng[0];
        double lng = latLng[1];
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = context == null ? null : activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** 当前在用移动数据且没有 wifi */
    public static boolean isMobileDataConnAndNoWifi(Context context) {
        NetworkInfo info = context == null ? null : activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** wifi、以太网，或 4G 及以上的移动网络 */
    public static boolean isHighSpeedNetworkConnected(Context context) {
        NetworkInfo info = context == null ? null : activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return false;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return true;
        }
        int sub = info.getSubtype();
        return sub == TelephonyManager.NETWORK_TYPE_LTE || sub == TelephonyManager.NETWORK_TYPE_NR;
    }

    /** 基站位置的制式：TelephonyManager.PHONE_TYPE_GSM / PHONE_TYPE_CDMA，其他按手机制式 */
    public static int getCellLocT(CellLocation cellLocation, Context context) {
        if (cellLocation instanceof GsmCellLocation) {
            return TelephonyManager.PHONE_TYPE_GSM;
        }
        if (cellLocation instanceof CdmaCellLocation) {
            return TelephonyManager.PHONE_TYPE_CDMA;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? TelephonyManager.PHONE_TYPE_NONE : tm.getPhoneType();
        } catch (Exception e) {
            return TelephonyManager.PHONE_TYPE_NONE;
        }
    }

    /** 定位超时时记录的环境：机型、系统、定位权限、GPS 与网络定位开关、网络类型 */
    public static String getKeyInfoFingerprint(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("model=").append(Build.MODEL).append(" sdk=").append(Build.VERSION.SDK_INT);
        if (context != null) {
            sb.append(" fine=").append(context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            sb.append(" coarse=").append(context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            try {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm != null) {
                    sb.append(" gps=").append(lm.isProviderEnabled(LocationManager.GPS_PROVIDER));
                    sb.append(" network=").append(lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
                }
            } catch (Exception e) {
                sb.append(" lm=error");
            }
            NetworkInfo info = activeNetwork(context);
            sb.append(" net=").append(info == null ? "none" : info.getTypeName());
        }
        return sb.toString();
    }

    public static boolean isBuildConfigDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getIntFrom4Ba(byte[] b) {
        return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }

    public static short getShortFrom2Ba(byte[] b) {
        return (short) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
    }

    public static long getLongFrom8Ba(byte[] b) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (b[i] & 0xFF);
        }
        return value;
    }

    /** 6 字节 MAC 转 aa:bb:cc:dd:ee:ff */
    public static String getMacFrom6Ba(byte[] b) {
        StringBuilder sb = new StringBuilder(17);
        for (int i = 0; i < 6; i++) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02x", b[i] & 0xFF));
        }
        return sb.toString();
    }

    public static String ba2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] hex2ba(String hex) {
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
