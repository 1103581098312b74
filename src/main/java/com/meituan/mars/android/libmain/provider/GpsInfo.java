package com.meituan.mars.android.libmain.provider;

import java.io.Serializable;

/**
 * 系统定位原始结果（未做坐标换算）的记录，随定位结果放在 extras 的 gpsInfo 中。
 * 数值按文本保存，gpsTime 为定位本身的时间。
 */
public class GpsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public float speed;
    public String lat;
    public String lng;
    public String acc;
    public String gpsTime;
    public String alt;

    @Override
    public String toString() {
        return "GpsInfo{lat=" + lat + ", lng=" + lng + ", acc=" + acc + ", alt=" + alt + ", speed=" + speed + ", gpsTime=" + gpsTime + "}";
    }
}
