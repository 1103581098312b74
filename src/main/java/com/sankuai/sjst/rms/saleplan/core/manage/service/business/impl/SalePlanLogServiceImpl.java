/*
 * Filters and totals sale-plan operation logs. getCurrentBusinessDayLog keeps logs of the chosen
 * operation types whose identification time lies in the business day containing currentTime, as
 * bounded by the store's clearing time. getPreCountForSaleOut nets the quantities of logs whose
 * order item is not made. Null or empty input yields an empty list or 0.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.business.impl;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.OrderItemStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.BusinessSetting;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.service.business.SalePlanLogService;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class SalePlanLogServiceImpl implements SalePlanLogService {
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
    @Override
    public List<ManageLog> getCurrentBusinessDayLog(List<ManageLog> manageLogs,
                                                    BusinessSetting businessSetting,
                                                    long currentTime,
                                                    Set<Integer> effectTypes) {
        if (CollectionUtils.isEmpty(manageLogs)) {
            return Lists.newArrayList();
        }
        // Both bounds come from TimeUtil using the same currentTime and clearing time; the
        // comparison below treats both ends as inclusive.
        long currentDayStartTime = TimeUtil.getSomedayBusinessStartTimeByClearingTime(currentTime, businessSetting.getClearingTime());
        long currentDayEndTime = TimeUtil.getSomedayBusinessEndTimeByClearingTime(currentTime, businessSetting.getClearingTime());
        List<ManageLog> currentBusinessDayLogs = Lists.newArrayList();
        for (ManageLog manageLog : manageLogs) {
            // effectTypes must not be null; a log whose operation type is absent from it is
            // dropped before the time check.
            if (!effectTypes.contains(manageLog.getOperateType())) {
                continue;
            }
            // 只保留标识时间在当前营业日范围内的日志
            Long identificationTime = manageLog.getIdentificationTime();
            // Logs with a null identification time are always excluded.
            if (identificationTime != null && identificationTime >= currentDayStartTime && identificationTime <= currentDayEndTime) {
                currentBusinessDayLogs.add(manageLog);
            }
        }
        return currentBusinessDayLogs;
    }

    /**
     * 计算非制作状态的售罄计划量
     *
     * @param manageLogs     售罄计划日志
     * @return 售罄计划数量
     */
    @Override
    public double getPreCountForSaleOut(List<ManageLog> manageLogs) {
        if (CollectionUtils.isEmpty(manageLogs)) {
            return 0D;
        }
        List<ManageLog> noMadeLogs = Lists.newArrayList();
        for (ManageLog manageLog : manageLogs) {
            // Logs for made order items are excluded from the total.
            if (!OrderItemStatusEnum.isMade(manageLog.getOrderItemStatus())) {
                noMadeLogs.add(manageLog);
            }
        }
        double preCount = 0D;
        for (ManageLog noMadeLog : noMadeLogs) {
            GoodsSalePlanOperateTypeEnum operateType = GoodsSalePlanOperateTypeEnum.valueOf(noMadeLog.getOperateType());
            // A null operation number counts as 0. Return types subtract and reserve or reduce
            // types add, while any other type is ignored: reserve 3, reduce 2 and return 1 give 4.
            double operateNum = noMadeLog.getOperateNum() != null ? noMadeLog.getOperateNum() : 0;
            if (operateType == GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY || operateType == GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY) {
                preCount -= operateNum;
            } else if (operateType == GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY || operateType == GoodsSalePlanOperateTypeEnum.REDUCE_QUANTITY) {
                preCount += operateNum;
            }
        }
        // The total is negative when returns exceed reservations and reductions.
        return preCount;
    }
}
