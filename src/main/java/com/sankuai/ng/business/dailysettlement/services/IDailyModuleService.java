package com.sankuai.ng.business.dailysettlement.services;

import io.reactivex.subjects.SingleSubject;

/**
 * 日结模块向外暴露的接口
 *
 */

public interface IDailyModuleService {

    /**
     * 获取指定时间所在的营业日
     */
    ServiceResult getBusinessDay(long time);

    /**
     * 获取上一次日结记录
     */
    SingleSubject<ServiceResult> getSettlementResult();


    /**
     * 获取日结详情
     */
    SingleSubject<ServiceResult> getSettlementDetail();

    /**
     * 检查上次日结是否完成，提供给依赖于日结的模块使用
     */
    SingleSubject<Boolean> checkPreviousDaySettled();

    /**
     * 打开日结模块
     */
    void openDailySettlement();

}
