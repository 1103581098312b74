/*
 * Pairs the device-level CommonRmsInfo with one event's CommonBusinessInfo and flattens both into
 * one upload map. Business keys are merged after device keys, so the business value wins on any
 * shared key. checkAvailable only requires both parts to be non-null; it does not call their own
 * checks.
 */
package com.sankuai.ng.business.common.monitor.bean;

import com.sankuai.ng.business.common.monitor.bean.base.AbstractRmsInfo;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.base.CommonRmsInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报到rms的数据模型
 */
public class RmsMonitorInfo extends AbstractRmsInfo {

    private CommonRmsInfo commonRmsInfo;

    private CommonBusinessInfo businessInfo;

    private RmsMonitorInfo() {

    }

    public RmsMonitorInfo(CommonRmsInfo commonRmsInfo, CommonBusinessInfo businessInfo) {
        this.commonRmsInfo = commonRmsInfo;
        this.businessInfo = businessInfo;
    }

    public CommonBusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(CommonBusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    public CommonRmsInfo getCommonRmsInfo() {
        return commonRmsInfo;
    }

    public void setCommonRmsInfo(CommonRmsInfo commonRmsInfo) {
        this.commonRmsInfo = commonRmsInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        if (commonRmsInfo != null) {
            map.putAll(commonRmsInfo.toMap());
        }
        if (businessInfo == null) {
            return map;
        }
        // toCommonBusinessMap may hand the runtime sample to RuntimeinfoUtils.release on its first
        // call. The expanded branch builds businessInfo.toMap() again; for a plain
        // CommonBusinessInfo that is the same common map nested under ext, and the sample is not
        // released a second time.
        map.putAll(businessInfo.toCommonBusinessMap());
        if (this.businessInfo.isExpand()) {
            map.put("ext", this.businessInfo.toMap());
        }
        return map;
    }

    @Override
    public boolean checkAvailable() {
        return commonRmsInfo != null && businessInfo != null;

    }
}
