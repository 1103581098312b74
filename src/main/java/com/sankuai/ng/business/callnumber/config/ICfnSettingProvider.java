/*
 * Read-only view of the call-order settings for other modules, implemented by CfnSettingProvider
 * with defaults for a missing setting.
 */
package com.sankuai.ng.business.callnumber.config;

import java.util.List;

/**
 * 提供给其他模块使用的叫号配置获取方法，如 需要叫号的渠道
 */
public interface ICfnSettingProvider {

    /**
     * 获取叫号所应用的渠道
     */
    List<Integer> getCallOrderApps();

    /**
     * 订单超时未取单时间
     */
    int getTimeoutLimit();

    /**
     * 呼叫顾客是否自动发送信息
     */
    boolean isAutoNotifyCustomer();

    /**
     * 呼叫配送员是否自动发送信息
     */
    boolean isAutoNotifyRider();

    /**
     * In CfnSettingProvider this is true only when the setting's needMeal flag is TRUE.
     */
    boolean isManualTakeout();

    /**
     * 是否使用叫号模块
     */
    boolean isNeedCallOrder();

    /**
     * In CfnSettingProvider this returns the setting's cutPickUpNo, or 0 without a setting.
     */
    int getHideShowNum();

    /**
     * 叫号次数
     */
    int getCallTimes();

    /**
     * 获取叫号终端
     */
    List<Integer> getSourceTypes();

    /**
     * 获取叫号内容模板
     */
    String getCallOrderContent();

    /**
     * 获取语音播报速度
     */
    int getSpeed();

}
