/*
 * Data access for sale plan rows through the inherited query builder, filtering on store (POI_ID),
 * plan ID, item ID and the CANCEL flag. Most lookups leave out cancelled plans;
 * listAllGoodsSalePlanIncludeCancel and listCancelAndSyncedSalePlans are the exceptions. Query
 * failures are logged and rethrown as DatabaseAccessException, except in
 * listCancelAndSyncedSalePlans, which logs and returns an empty list. Instances are singletons
 * built through the injected no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.goods.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 描述：商品方案
 */
@Slf4j
@Dao
@Singleton
public class GoodsSalePlanDao extends CommonDao<GoodsSalePlanDO, Long> {


    @Inject
    public GoodsSalePlanDao() {
    }

    /**
     * 通过门店id和销售方案id查询最新的方案
     *
     * @param poiId 门店id
     * @param id    销售方案id
     * @return 销售方案
     */
    public GoodsSalePlanDO queryGoodsSalePlanByPoiIdAndId(Integer poiId, Long id) {
        try {
            // Sorting by MODIFY_TIME descending makes queryForFirst return the most recently
            // modified non-cancelled row, or null when none matches.
            return commonDao.queryBuilder().orderBy("MODIFY_TIME", false)
                    .where().eq("POI_ID", poiId)
                    .and().eq("ID", id)
                    .and().eq("CANCEL", false)
                    .queryForFirst();
        } catch (SQLException e) {
            log.error("get goods sale plan fail", e);
            throw new DatabaseAccessException("get goods sale plan fail", e);
        }
    }

    /**
     * 查询所有门店方案
     *
     * @param poiId 门店id
     * @return 销售方案
     */
    public List<GoodsSalePlanDO> listAllGoodsSalePlan(Integer poiId) {
        // Like the single lookup, SQL errors are rethrown.
        List<GoodsSalePlanDO> list = new ArrayList<>();
        try {
            // Rows come back newest first by MODIFY_TIME.
            list = commonDao.queryBuilder().orderBy("MODIFY_TIME",
                    false).where().eq("POI_ID", poiId).and()
                    .eq("CANCEL", false)
                    .query();
        } catch (SQLException e) {
            log.error("get goods sale plan list fail", e);
            throw new DatabaseAccessException("get goods sale plan list fail", e);
        }
        return list;
    }

    /**
     * 查询包括取消的门店方案
     *
     * @param poiId 门店id
     * @return 销售方案
     */
    public List<GoodsSalePlanDO> listAllGoodsSalePlanIncludeCancel(Integer poiId) {
        try {
            // There is no CANCEL filter and no ordering, so cancelled plans are returned too, in
            // the database's own order.
            return commonDao.queryBuilder().where().eq("POI_ID", poiId).query();
        } catch (SQLException e) {
            log.error("get goods sale plan list fail", e);
            throw new DatabaseAccessException("get goods sale plan list fail", e);
        }
    }

    public List<GoodsSalePlanDO> listByGoodsIds(Set<Long> goodsIds) {
        List<GoodsSalePlanDO> result = new ArrayList<>();
        // A null or empty id set returns an empty list without querying, so no IN clause with zero
        // values is built.
        if (goodsIds == null || goodsIds.isEmpty()) {
            return result;
        }
        try {
            // Matches on ITEM_ID across all stores, since this query has no POI_ID filter.
            result = commonDao.queryBuilder().where().eq("CANCEL", false)
                    .and().in("ITEM_ID", goodsIds).query();
        } catch (SQLException e) {
            log.error("query goods sale plan by skuIds fail", e);
            throw new DatabaseAccessException("query goods sale plan by skuIds fail", e);
        }
        return result;
    }

    public List<GoodsSalePlanDO> listCancelAndSyncedSalePlans() {
        List<GoodsSalePlanDO> result = new ArrayList<>();
        try {
            // 同步标记 2 表示已同步
            result = commonDao.queryBuilder().where().eq("CANCEL", true)
                    .and().eq("SYNC_FLAG", 2).query();
        } catch (SQLException e) {
            // Unlike the other queries, a failure here is only logged, so callers get an empty
            // list and cannot tell an error from no matching rows.
            log.error("query goods sale plan by cancel and synced failed", e);
        }
        return result;
    }
}
