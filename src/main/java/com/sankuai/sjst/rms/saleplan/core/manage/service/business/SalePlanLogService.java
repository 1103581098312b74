package com.sankuai.sjst.rms.saleplan.core.manage.service.business;

import com.sankuai.sjst.rms.saleplan.core.common.model.config.BusinessSetting;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;

import java.util.List;
import java.util.Set;

/**
 * Log helpers for sale plans. The business day is bounded by the clearing time, so one business
 * day can span two calendar dates.
 */
public interface SalePlanLogService {
    /**
     * 获取当前营业日的日志
     * <p>
     * 营业日：时间在清账时间内，无论日期与当前日期是否一致 
     * 
     * @param manageLogs     商品的日志
     * @param businessSetting 营业日配置
     * @param currentTime     当前时间
     * @param effectTypes     生效的操作类型
     * @return 当前营业日的日志
     */
    List<ManageLog> getCurrentBusinessDayLog(List<ManageLog> manageLogs,
                                             BusinessSetting businessSetting,
                                             long currentTime,
                                             Set<Integer> effectTypes);

    /**
     * 计算非制作状态的售罄计划量
     *
     * @param manageLogs     售罄计划日志
     * @return 售罄计划数量
     */
    double getPreCountForSaleOut(List<ManageLog> manageLogs);
}
