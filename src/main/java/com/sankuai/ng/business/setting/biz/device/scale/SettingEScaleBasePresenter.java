/*
 * Presenter base that shows the current scale, or the last saved one, on the view and forwards
 * weighing-mode changes to the scale manager; refresh is left to subclasses.
 */
package com.sankuai.ng.business.setting.biz.device.scale;

import com.sankuai.ng.business.setting.biz.device.scale.core.EScaleManager;
import com.sankuai.ng.business.setting.biz.device.scale.core.SettingEScaleStorage;
import com.sankuai.ng.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：电子秤逻辑
 *
 */
public abstract class SettingEScaleBasePresenter extends BasePresenter<SettingEScaleContract.SettingEScaleView> implements SettingEScaleContract.SettingEScalePresenter {

    /**
     * Used only to read the last saved scale when the manager reports no current one.
     */
    private SettingEScaleStorage storage = new SettingEScaleStorage();

    public SettingEScaleBasePresenter() {

    }

    @Override
    public void loadScale() {
        // A scale the manager reports as connected goes to showScale and showScales gets an empty
        // list; an unconnected scale goes only into the showScales list; with no current and no
        // saved scale only an empty list is shown, and showScales runs on every path.
        SettingEScale scale;
        List<SettingEScale> scales = new ArrayList<>();
        scale = EScaleManager.getInstance().getCurrentScale();
        if (scale == null) {
            // 当找不到秤的时，尝试显示上次连接上的秤信息
            scale = storage.getScale();
        }
        if (scale != null && EScaleManager.getInstance().isConnected(scale)) {
            getView().showScale(scale);
        }
        if (scale != null && !EScaleManager.getInstance().isConnected(scale)) {
            // 显示可手动连接的秤
            scales.add(scale);
        }
        getView().showScales(scales);
    }

    @Override
    public void setWeightMode(boolean isWeightMode){
        EScaleManager.getInstance().setWeightMode(isWeightMode);
    }
}
