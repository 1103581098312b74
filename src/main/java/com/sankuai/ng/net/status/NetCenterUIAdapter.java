package com.sankuai.ng.net.status;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

/**
 * 网络中心的宿主适配：设备平台和网络检查页。默认是 Android 设备，检查页为系统的网络设置。
 */
public class NetCenterUIAdapter {

    /** Android 设备用系统的连网状态判断；其他平台用本机 IP 判断 */
    public boolean isAndroid() {
        return true;
    }

    public void openNetCenter() {
        Context context = AppContext.getContext();
        if (context == null) {
            LogHelper.error("NetCenterUIAdapter", "openNetCenter: no context");
            return;
        }
        try {
            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LogHelper.error("NetCenterUIAdapter", "openNetCenter error", e);
        }
    }
}
