/*
 * Reads and deletes the meal-interval rows linked to sale plans through PLAN_ID, using ORMLite
 * query and delete builders. Reads return rows grouped per plan, and deletes work either by a set
 * of plan ids or by store id. The plan-id read and the store delete throw RuntimeException on
 * failure, while the plan-id delete reports failure through its boolean result.
 */
package com.sankuai.sjst.rms.ls.goods.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;

import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 描述：销售方案、餐段联系数据持久化类
 */
@Slf4j
@Dao
@Singleton
public class GoodsSalePlanTimeIntervalDao extends CommonDao<GoodsSalePlanTimeIntervalDO, Long> {

    /**
     * Constructor used by GoodsSalePlanTimeIntervalDao_Factory for injection.
     */
    @Inject
    public GoodsSalePlanTimeIntervalDao() {
    }

    /**
     * 通过方案ids获取关联的餐段数据
     *
     * @param ids 方案主键
     * @return 方案餐段关联
     */
    public Map<Long, List<GoodsSalePlanTimeIntervalDO>> listBySalePlanIds(Set<Long> ids) {
        Map<Long, List<GoodsSalePlanTimeIntervalDO>> salePlanTimeIntervalDOMap = new HashMap<>();

        // A null or empty id set returns an empty map without querying.
        if (ids == null || ids.isEmpty()) {
            return salePlanTimeIntervalDOMap;
        }

        List<GoodsSalePlanTimeIntervalDO> list = new ArrayList<>();
        try {
            // SQL errors are logged and rethrown.
            list = getCommonDao().queryBuilder().where()
                    .in("PLAN_ID", ids).query();
        } catch (SQLException e) {
            log.error("get MealSectionDetail fail", e);
            throw new RuntimeException("get MealSectionDetail fail", e);
        }

        // Groups rows by PLAN_ID and keeps query order within each list. Plans with no rows are
        // absent from the map rather than mapped to an empty list. E.g. rows (plan 1, A), (plan 2,
        // B), (plan 1, C) give 1 -> [A, C] and 2 -> [B].
        if (!list.isEmpty()) {
            for (GoodsSalePlanTimeIntervalDO goodsSalePlanTimeIntervalDO : list) {
                Long planId = goodsSalePlanTimeIntervalDO.getPlanId();
                List<GoodsSalePlanTimeIntervalDO> detailList = salePlanTimeIntervalDOMap.get(planId);
                if (detailList == null) {
                    detailList = new ArrayList<>();
                }

                detailList.add(goodsSalePlanTimeIntervalDO);
                // Putting on every row is what stores a newly created list; for an existing list
                // it just replaces the entry with the same object.
                salePlanTimeIntervalDOMap.put(planId, detailList);
            }
        }

        return salePlanTimeIntervalDOMap;
    }

    /**
     * 删除关联餐段数据
     *
     * @param ids 方案主键
     * @return 是否删除成功
     */
    public boolean deleteBySalePlanIds(Set<Long> ids) {
        boolean flag = true;
        // Nothing to delete counts as success, so a null or empty set returns true without
        // touching the database.
        if (ids == null || ids.isEmpty()) {
            return flag;
        }
        DeleteBuilder<GoodsSalePlanTimeIntervalDO, Long> deleteBuilder = getCommonDao().deleteBuilder();
        try {
            deleteBuilder.where().in("PLAN_ID", ids);
            // The number of deleted rows is not checked, so deleting zero rows still returns true.
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("delete meal section fail, ids=" + ids, e);
            // Failure is reported only through the result and the exception is not rethrown, so
            // callers must check the returned flag.
            flag = false;
        }
        return flag;
    }

    /**
     * 删除所有的门店方案数据
     *
     * @param poiId 门店id
     */
    public void deleteByPoiId(Integer poiId) {
        DeleteBuilder<GoodsSalePlanTimeIntervalDO, Long> deleteBuilder = getCommonDao().deleteBuilder();
        try {
            // Failures are logged and rethrown unchecked, so the caller sees that the delete did not take place.
            deleteBuilder.where().eq("POI_ID", poiId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("delete all meal section fail, poiId=" + poiId, e);
            throw new RuntimeException("delete all meal section fail, poiId=" + poiId, e);
        }
    }
}
