/*
 * Answers other modules' questions about call-order settings by reading the manager's current
 * setting on every call and falling back to a built-in default while no setting has been applied.
 * Each method reads getSetting once into a local, so a concurrent applySetting cannot make the
 * null check and the field read see different settings. Most getters log the value they return.
 */
package com.sankuai.ng.business.callnumber.config;

import com.google.common.collect.Lists;
import com.sankuai.ng.business.callnumber.VoiceSpeedEnum;
import com.sankuai.ng.business.callnumber.bean.enumm.CallOrderTimesEnum;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderSourceTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 提供给其他模块使用的叫号配置获取方法，如 需要叫号的渠道
 * </p>
 */
@ServiceInterface(interfaceClass = ICfnSettingProvider.class, key = "cfnSettingProvider")
public class CfnSettingProvider implements ICfnSettingProvider {

    private static final String TAG = "CfnSettingProvider";


    @Override
    public List<Integer> getCallOrderApps() {

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();

        // Without a setting this returns a new empty list; otherwise whatever the setting's
        // getCallOrderApp returns.
        return setting == null ? new ArrayList<Integer>() : setting.getCallOrderApp();
    }

    /**
     * 订单超时未取单时间
     */
    @Override
    public int getTimeoutLimit() {
        int timeoutLimitValue;

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        if (setting != null) {
            // The configured value is used even when it is 0 or negative; only a missing setting
            // falls back to 3 * 60 = 180.
            timeoutLimitValue = setting.getCallOrderTimeOut();
        } else {
            //默认超时时间
            timeoutLimitValue = 3 * 60;
        }
        Logger.info(TAG, "[method timeoutLimitValue] timeoutLimitValue: " + timeoutLimitValue);
        return timeoutLimitValue;
    }

    /**
     * 呼叫顾客是否自动发送信息
     */
    @Override
    public boolean isAutoNotifyCustomer() {
        boolean callAutoNotifyCustomer = false;

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        // Boolean.TRUE.equals treats a null flag the same as false, so an unset flag never enables
        // automatic customer messages.
        if (setting != null && Boolean.TRUE.equals(setting.getNotifyCustomer())) {
            callAutoNotifyCustomer = true;
        }

        Logger.info(TAG, "[method callAutoNotifyCustomer] callAutoNotifyCustomer: " + callAutoNotifyCustomer);
        return callAutoNotifyCustomer;
    }

    /**
     * 呼叫配送员是否自动发送信息
     */
    @Override
    public boolean isAutoNotifyRider() {
        boolean callAutoNotifyRider = false;

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        // Same rule as for customers: missing setting or null flag gives false.
        if (setting != null && Boolean.TRUE.equals(setting.getNotifyRider())) {
            callAutoNotifyRider = true;
        }

        Logger.info(TAG, "[method callAutoNotifyRider] callAutoNotifyRider: " + callAutoNotifyRider);
        return callAutoNotifyRider;
    }

    @Override
    public boolean isManualTakeout() {
        boolean manualTakeout = false;
        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        // True only when the setting's needMeal flag is TRUE; a missing setting or null flag gives
        // false.
        if (setting != null && Boolean.TRUE.equals(setting.getNeedMeal())) {
            manualTakeout = true;
        }

        Logger.info(TAG, "[method manualTakeout] manualTakeout: "+ manualTakeout);
        return manualTakeout;
    }

    /**
     * 是否使用叫号模块
     */
    @Override
    public boolean isNeedCallOrder() {
        boolean needCallOrder = false;

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        // Module use stays off until a loaded setting explicitly sets the flag to TRUE.
        if (setting != null && Boolean.TRUE.equals(setting.getNeedCallOrder())) {
            needCallOrder = true;
        }

        Logger.info(TAG, "[method needCallOrder] needCallOrder: " + needCallOrder);
        return needCallOrder;
    }

    @Override
    public int getHideShowNum() {
        int cutPickUpNo = 0;

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        if (setting != null) {
            // Defaults to 0 when no setting is loaded.
            cutPickUpNo = setting.getCutPickUpNo();
        }

        Logger.info(TAG, "[method callHideShowNum] cutPickUpNo: " + cutPickUpNo);
        return cutPickUpNo;
    }

    @Override
    public int getCallTimes() {
        // Defaults to the CALL_TWICE type code; a loaded setting's value replaces it without any
        // check.
        int callTimesValue = CallOrderTimesEnum.CALL_TWICE.getType();

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        if (setting != null) {
            callTimesValue = setting.getCallOrderTimes();
        }

        Logger.info(TAG, "[method callTimesValue] callTimesValue: " + callTimesValue);
        return callTimesValue;
    }

    @Override
    public List<Integer> getSourceTypes() {
        List<Integer> kdsSources;
        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        // An empty source list is treated like a missing setting, so every listed terminal type is
        // enabled; a non-empty list is mapped to KDS source codes by the enum helper.
        if (setting == null || CollectionUtils.isEmpty(setting.getSourceTypes())) {
            //如果没有获取到叫号终端，就默认全开
            kdsSources = Lists.newArrayList(
                    CallOrderSourceTypeEnum.TYPE_POS.getCode(),
                    CallOrderSourceTypeEnum.TYPE_MOBOLE.getCode(),
                    CallOrderSourceTypeEnum.TYPE_MEITUAN.getCode(),
                    CallOrderSourceTypeEnum.TYPE_ELME.getCode(),
                    CallOrderSourceTypeEnum.TYPE_SELF_WM.getCode(),
                    CallOrderSourceTypeEnum.TYPE_SELF_PICKUP.getCode());
        } else {
            kdsSources = CallOrderSourceTypeEnum.getKdsSourcesByCallOrderSources(setting.getSourceTypes());
        }

        return kdsSources;
    }

    @Override
    public String getCallOrderContent() {
        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        // Null when no setting is loaded, so callers must handle a missing template.
        String content = null;
        if (setting != null) {
            content = setting.getCallOrderContent();
        }
        return content;
    }

    @Override
    public int getSpeed() {
        // The default is the ordinal of FAST, so reordering VoiceSpeedEnum changes it; a loaded
        // setting's speed replaces it.
        int speed = VoiceSpeedEnum.FAST.ordinal();

        CallOrderSetting setting = CfnCallOrderConfigManager.getInstance().getSetting();
        if (setting != null) {
            speed = setting.getSpeed();
        }
        return speed;
    }


}
