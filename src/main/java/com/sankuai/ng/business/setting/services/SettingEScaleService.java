/*
 * Gives other modules access to the electronic scale by forwarding every call to the EScaleManager
 * singleton, so all callers share one scale state. getScaleInfo returns the manager's current
 * SettingEScale as an EScaleInfo and logs whether it is connected. The listener, start/stop,
 * range, interval and timeout calls pass their arguments on unchanged.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.device.scale.SettingEScale;
import com.sankuai.ng.business.setting.biz.device.scale.core.EScaleManager;
import com.sankuai.ng.business.setting.common.interfaces.scale.EScaleCallback;
import com.sankuai.ng.business.setting.common.interfaces.scale.EScaleInfo;
import com.sankuai.ng.business.setting.common.interfaces.scale.ISettingEScaleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * 电子秤外部调用时的Service
 */
@ServiceInterface(interfaceClass = ISettingEScaleService.class, key = "KEY_SETTING_E_SCALE_SERVICE")
public class SettingEScaleService implements ISettingEScaleService {

    private static final String LOG_TAG = "SettingEScaleService";

    @Override
    public EScaleInfo getScaleInfo() {
        // The scale can be null when the manager holds none; the log tells that case apart from a
        // scale that is present but disconnected, and null is returned as is.
        SettingEScale eScale = EScaleManager.getInstance().getScale();
        LogHelper.info(LOG_TAG,
                eScale == null ? "eScale== null" : "eScale isConnected  == " + eScale.isConnected);
        return eScale;
    }

    @Override
    public void setListener(EScaleCallback callback) {
        // Adds to the manager's listeners rather than replacing one, so several callbacks can be
        // active; each should be removed with removeListener.
        EScaleManager.getInstance().addListener(callback);
    }

    @Override
    public void removeListener(EScaleCallback callback) {
        EScaleManager.getInstance().removeListener(callback);
    }

    @Override
    public boolean isConnected() {
        return EScaleManager.getInstance().isConnected();
    }

    @Override
    public boolean isWeighing() {
        return EScaleManager.getInstance().isWeighing();
    }

    @Override
    public void start() {
        EScaleManager.getInstance().start();
    }

    @Override
    public void stop() {
        EScaleManager.getInstance().stop();
    }

    @Override
    public void setRange(long min, long max) {
        // The min and max values reach the manager unchecked.
        EScaleManager.getInstance().setRange(min, max);
    }

    @Override
    public void setInterval(long interval) {
        EScaleManager.getInstance().setInterval(interval);
    }

    @Override
    public void setTimeout(long timeout) {
        EScaleManager.getInstance().setTimeout(timeout);
    }
}
