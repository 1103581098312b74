package com.sankuai.ng.business.callnumber.setting.page.hardware;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.callnumber.setting.hardware.CfnTvDeviceItem;
import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取当前门店保存的取餐屏设备（JSON 存于门店的 SharedPreferences），没有时为空列表
 */
public class HardwareSettingPresenter extends BasePresenter<HardwareSettingContract.IView> implements HardwareSettingContract.Presenter {

    private static final String TAG = "HardwareSettingPresenter";
    static final String KEY_TV_DEVICES = "cfn_tv_devices";

    @Override
    public void loadDevices() {
        List<CfnTvDeviceItem> devices = null;
        SharedPreferences sp = PoiSpUtil.getPoiPreferences();
        String json = sp == null ? null : sp.getString(KEY_TV_DEVICES, null);
        if (json != null && !json.isEmpty()) {
            try {
                devices = GsonUtils.fromJson(json, new TypeToken<List<CfnTvDeviceItem>>() {
                }.getType());
            } catch (Exception e) {
                Logger.error(TAG, "load tv devices failed", e);
            }
        }
        getView().showDevices(devices == null ? new ArrayList<CfnTvDeviceItem>() : devices);
    }
}
