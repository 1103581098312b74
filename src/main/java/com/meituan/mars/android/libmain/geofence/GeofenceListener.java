package com.meituan.mars.android.libmain.geofence;

/**
 * 添加地理围栏事件的监听器
 *
 */
public interface GeofenceListener {

    /**
     * 监听到地理围栏变化后触发，回传触发的事件
     *
     * @param status 状态，可能如下：
     *               <pre>
     *               开始定位
     *               停留在围栏内
     *               停留在围栏外
     *               进入围栏时触发
     *               离开围栏时触发
     *               </pre>
     */
    void onGeofenceChanaged(int status);

}
