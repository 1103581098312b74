/*
 * Contract for reading business-day configuration: business time periods looked up by date, by
 * time range or by timestamp, and the business day tied to a clearing config id.
 */
package com.sankuai.sjst.rms.ls.rota.interfaces;

import com.sankuai.rmsconfig.config.thrift.model.business.BusinessTimePeriodTO;

import java.sql.SQLException;
import java.util.List;

/**
 * 营业配置缓存服务
 */
public interface BusinessConfigCacheService {


    /**
     * 根据营业时间查询该日数据
     *
     * @param date 营业时间
     * @return BusinessTimePeriodTO
     */
    BusinessTimePeriodTO queryBusinessDateBeforeDays(Integer date);

    /**
     * 查询营业日时间
     *
     * @return 营业时间
     */
    long queryBizDayFromLocal(long clearingConfigId);

    /**
     * 获取营业时间
     *
     * @return List<BusinessTimePeriodTO>
     */
    List<BusinessTimePeriodTO> queryBusinessTimePeriodTOS(Long startTime, Long endTime) throws SQLException;

    /**
     * Looks up a single period by a timestamp rather than by date; of the four methods, only the
     * range query above declares SQLException.
     */
    public BusinessTimePeriodTO getBusinessTimes(Long dateTime);

}
