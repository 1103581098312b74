package com.meituan.mars.android.libmain.provider;

/**
 * 一个基站的信息。GSM/LTE 等用 mcc、mnc、lac、cid；CDMA 用 sid、nid、bid 与基站经纬度。
 * rss 为信号强度（dBm），radioType 为 gsm、cdma 等。
 */
public class CellInfo2 {
    public int mcc;
    public int mnc;
    public int lac;
    public int cid;
    public int sid;
    public int nid;
    public int bid;
    public int cdmaLatitude;
    public int cdmaLongitude;
    public int rss;
    public String radioType;
}
