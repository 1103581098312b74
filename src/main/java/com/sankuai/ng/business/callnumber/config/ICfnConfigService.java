package com.sankuai.ng.business.callnumber.config;

import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;

import io.reactivex.Flowable;

/**
 * 叫号配置服务
 *
 */
public interface ICfnConfigService {

    /**
     * 登录初始化
     */
    Flowable<Integer> syncOnLogin();

    /**
     * 是否已经加载过配置
     * @return true 已经加载过
     */
    boolean hasSetting();

    /**
     * 手动同步配置
     */
    Flowable<Integer> syncManually();

    /**
     * 当接收到MNS推送时调用，
     *
     * @param data
     */
    Flowable<Integer> syncFromMns(CallOrderSetting data);
}
