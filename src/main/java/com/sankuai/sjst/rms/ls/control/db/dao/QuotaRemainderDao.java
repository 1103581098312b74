/*
 * Reads and writes QuotaRemainder rows for one POI through the ORMLite-based commonDao. Lookups
 * and updates filter on the POI_ID column together with the quota number or row id. Each
 * SQLException is logged and turned into an RmsException with TABLE_SQL_ERROR.
 */
package com.sankuai.sjst.rms.ls.control.db.dao;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.control.domain.QuotaRemainder;

import java.sql.SQLException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.jetty.util.ajax.JSON;

/**
 * 套餐盯菜操作
 *
 */
@Dao
@Slf4j
public class QuotaRemainderDao extends GenericDao<QuotaRemainder, Integer> {

    /**
     * 根据QuotaNo查询QuotaRemainder
     */
    public QuotaRemainder getQuotaRemainderByNo(Integer poiId, String quotaNo) {
        try {
            List<QuotaRemainder> quotaRemainderList = commonDao.queryBuilder()
                    .where()
                    .eq("POI_ID", poiId)
                    .and()
                    .eq(QuotaRemainder.Properties.QUOTA_NO, quotaNo)
                    .query();
            // No matching row gives null rather than an exception.
            if (CollectionUtils.isEmpty(quotaRemainderList)) {
                return null;
            }
            // If several rows share the POI and quota number, only the first element of the list
            // is returned.
            return quotaRemainderList.get(0);
        } catch (SQLException e) {
            log.error("getQuotaRemainderByNo fail, poiId={}, quotaNo={}", poiId, quotaNo, e);
            throw new RmsException(ExceptionCode.TABLE_SQL_ERROR);
        }
    }

    /**
     * 新增QuotaRemainder
     */
    public void add(QuotaRemainder quotaRemainder) {
        // A null argument is skipped with no insert and no error.
        if (quotaRemainder != null) {
            try {
                commonDao.create(quotaRemainder);
            } catch (SQLException e) {
                log.error("add fail. tableActivity = {}", JSON.toString(quotaRemainder), e);
                throw new RmsException(ExceptionCode.TABLE_SQL_ERROR);
            }
        }
    }

    /**
     * 更新QuotaTotalNum和QuotaUsedNum
     */
    public void updateQuotaNum(Integer poiId, Integer id, Integer quotaTotalNum, Integer quotaUsedNum) {
        // When both counts are null there is nothing to change, so no SQL runs; otherwise only the
        // non-null counts are written. For example, quotaTotalNum 10 with quotaUsedNum null sets
        // only the total column to 10 and leaves the used count as stored.
        if (quotaTotalNum != null || quotaUsedNum != null) {
            try {
                UpdateBuilder<QuotaRemainder, Integer> updateBuilder = commonDao.updateBuilder();
                if (quotaTotalNum != null) {
                    updateBuilder.updateColumnValue(QuotaRemainder.Properties.QUOTA_TOTAL_NUM, quotaTotalNum);
                }
                if (quotaUsedNum != null) {
                    updateBuilder.updateColumnValue(QuotaRemainder.Properties.QUOTA_USED_NUM, quotaUsedNum);
                }
                // Filtering on POI_ID as well as ID means an id that belongs to another POI
                // matches no row and changes nothing.
                updateBuilder.where()
                        .eq("POI_ID", poiId)
                        .and()
                        .eq(QuotaRemainder.Properties.ID, id);
                // The returned row count is ignored, so an update that matches no row raises no
                // error.
                updateBuilder.update();
            } catch (SQLException e) {
                log.error("updateQuotaTotalNum fail. poiId = {}, id ={}, quotaTotalNum={}, quotaUsedNum={}", poiId, id
                        , quotaTotalNum, quotaUsedNum, e);
                throw new RmsException(ExceptionCode.TABLE_SQL_ERROR);
            }
        }
    }
}
