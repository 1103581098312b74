package com.meituan.mars.android.libmain.provider;

import android.content.Context;

import com.meituan.mars.android.libmain.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 主卡的基站信息，由 {@link DualCellInfoProvider} 扫描卡槽 0 得到
 */
public class CellInfoProvider {
    private static volatile CellInfoProvider instance;
    private final DualCellInfoProvider dualProvider;

    private CellInfoProvider(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        dualProvider = new DualCellInfoProvider(app, new DualTelephonyProvider(app));
    }

    public static CellInfoProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (CellInfoProvider.class) {
                if (instance == null) {
                    instance = new CellInfoProvider(context);
                }
            }
        }
        return instance;
    }

    /** 重新扫描主卡的基站，扫描不到时为空列表 */
    public List<CellInfo2> getCellInfos() {
        List<CellInfo2> cells = dualProvider.getCellInfos(0);
        return cells == null ? new ArrayList<CellInfo2>() : cells;
    }

    public List<CellInfo2> getCellInfo() {
        return getCellInfos();
    }

    public List<CellInfo2> getCellInfoList() {
        return getCellInfos();
    }

    /** 把基站列表写入 cellObj 的 cell_towers */
    public void addCellInfo(JSONObject cellObj, List<CellInfo2> cells) {
        JSONArray array = new JSONArray();
        try {
            if (cells != null) {
                for (CellInfo2 cell : cells) {
                    JSONObject o = new JSONObject();
                    o.put("radio_type", cell.radioType);
                    o.put("mobile_country_code", cell.mcc);
                    o.put("mobile_network_code", cell.mnc);
                    o.put("location_area_code", cell.lac);
                    o.put("cell_id", cell.cid);
                    o.put("system_id", cell.sid);
                    o.put("network_id", cell.nid);
                    o.put("base_station_id", cell.bid);
                    o.put("signal_strength", cell.rss);
                    array.put(o);
                }
            }
            cellObj.put("cell_towers", array);
        } catch (Exception e) {
            LogUtils.d("CellInfoProvider addCellInfo error: " + e.getMessage());
        }
    }
}
