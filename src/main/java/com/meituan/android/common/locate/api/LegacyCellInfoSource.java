package com.meituan.android.common.locate.api;

import android.telephony.CellInfo;
import android.telephony.CellLocation;

import java.util.List;

/**
 * 基站信息（TelephonyManager 的接口）的访问入口。
 */
public interface LegacyCellInfoSource {

    /**
     * @see android.telephony.TelephonyManager#getCellLocation()
     */

    @Deprecated
    CellLocation getCellLocation(long intervalMs);

    /**
     * @see android.telephony.TelephonyManager#getAllCellInfo()
     */

    @Deprecated
    List<CellInfo> getAllCellInfo(long intervalMs);

}
