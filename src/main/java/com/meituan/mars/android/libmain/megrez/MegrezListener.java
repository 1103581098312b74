/*
 * Callbacks covering an inertial session's life cycle, fixes, SDK log text and error codes.
 * MegrezDispatcher implements them to fan events out, and MegrezReporter implements them to log
 * events.
 */
package com.meituan.mars.android.libmain.megrez;

import android.location.Location;

import com.meituan.android.common.locate.megrez.library.model.InertialLocation;

public interface MegrezListener {
    //心跳
    void onHeartBeat();

    //sdk不可用或停止时调用，reason为原因
    void onSdkStop(String reason);

    //开始惯导定位时调用
    void onStart(Location location, double orientation, int floor);

    //mr停止
    void onMegStop(String reason);

    //轨迹点回调
    void onInertialLocation(InertialLocation innerLocation);

    //GPS回调
    void onLocation(Location location);

    //sdk输出的日志信息
    void onDefaultState(String os);

    //请求返回的错误码
    void onStatus(int errorCode);
}
