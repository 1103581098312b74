package com.meituan.android.privacy.interfaces.monitor;

import com.meituan.android.privacy.interfaces.NetfilterProxy.NetfilterRule;
import com.meituan.android.privacy.interfaces.PermissionResultListener;

/**
 * Reporting sink for permission outcomes; an implementation can be installed in
 * MonitorHolder.permissionMonitor.
 */
public interface PermissionMonitor {

    /**
     * 权限加载成功时上报
     *
     * @param rule 请求网络接口时的权限组信息
     * @param scene 场景
     */
    void onPermissionAllowed(NetfilterRule rule, int scene);


    /**
     * 权限加载失败时上报
     *
     * @param rule 请求网络接口时的权限组信息
     * @param scene 场景
     */
    void onPermissionBlocked(NetfilterRule rule, int scene);



    /**
     * 其他与权限相关的上报
     *
     * @param listener 监听器
     */
    void onPermissionEvent(PermissionResultListener listener);
}
