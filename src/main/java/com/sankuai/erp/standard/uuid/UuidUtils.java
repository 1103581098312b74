package com.sankuai.erp.standard.uuid;

import com.meituan.uuid.GetUUID;
import com.sankuai.erp.base.service.utils.AppUtils;

/**
 * Description: 设备 uuid（由 uuid SDK 生成并缓存）
 */
public final class UuidUtils {

    private UuidUtils() {
    }

    /**
     * The device uuid; null before the application is known.
     */
    public static String getUuid() {
        return GetUUID.getInstance().getUUID(AppUtils.getApplication());
    }
}
