/*
 * ORMLite access to per-item sale status rows, keyed by ITEM_ID and, for single lookups, also by
 * POI_ID. listByItemIds builds on getSaleStatusByItemIds by indexing its rows by item id. Read
 * failures are logged and turned into null or an empty result, while deleteByItemIds rethrows
 * failures as IllegalStateException.
 */
package com.sankuai.sjst.rms.ls.goods.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSaleStatusDO;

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
 * 描述：方案商品售卖状态相关
 */
@Slf4j
@Dao
@Singleton
public class GoodsSaleStatusDao extends CommonDao<GoodsSaleStatusDO, Long> {

    @Inject
    public GoodsSaleStatusDao() {
    }

    /**
     * 通过商品id获取营业状态
     *
     * @param poiId   门店id
     * @param itemIds 商品manage侧id
     * @return 售卖状态
     */
    public GoodsSaleStatusDO getByItemId(Integer poiId, Long itemIds) {
        // Returns null both when no row matches the store and item and when the query fails, so
        // callers cannot tell the two apart.
        GoodsSaleStatusDO statusDO = null;
        try {
            statusDO = getCommonDao().queryBuilder().where().eq("POI_ID", poiId)
                    .and().eq("ITEM_ID", itemIds).queryForFirst();
        } catch (SQLException e) {
            log.error("query sale status fail,itemId=" + itemIds, e);
        }
        return statusDO;
    }

    /**
     * 通过商品获取售卖状态
     *
     * @param itemIds 商品侧id
     * @return 商品状态
     */
    public Map<Long, GoodsSaleStatusDO> listByItemIds(Set<Long> itemIds) {
        Map<Long, GoodsSaleStatusDO> result = new HashMap<>();
        // Keyed by item id only: if several rows share an item id, for example in different
        // stores, the one the query returns last replaces the earlier ones.
        List<GoodsSaleStatusDO> statusList = getSaleStatusByItemIds(itemIds);
        if (statusList != null && !statusList.isEmpty()) {
            for (GoodsSaleStatusDO statusDO : statusList) {
                result.put(statusDO.getItemId(), statusDO);
            }
        }
        return result;
    }

    /**
     * 通过商品id列表,查询商品的售卖状态
     *
     * @param itemIds 商品Ids
     * @return 商品的售卖状态
     */
    public List<GoodsSaleStatusDO> getSaleStatusByItemIds(Set<Long> itemIds) {
        List<GoodsSaleStatusDO> statusDOs = new ArrayList<>();
        try {
            // No store filter is applied, so rows for the given items in every store are returned.
            statusDOs = getCommonDao().queryBuilder().where().in("ITEM_ID", itemIds).query();
        } catch (SQLException e) {
            // A failed query is logged and yields the empty list created above.
            log.error("query sale status fail", e);
        }
        return statusDOs;
    }

    /**
     * 根据商品id批量删除
     *
     * @param itemIds 商品id
     */
    public void deleteByItemIds(Set<Long> itemIds) {
        // Deletes by item id across all stores. Errors are logged and rethrown.
        try {
            DeleteBuilder<GoodsSaleStatusDO, Long> deleteBuilder = getCommonDao().deleteBuilder();
            deleteBuilder.where().in("ITEM_ID", itemIds);
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("delete sale status fail", e);
            throw new IllegalStateException("delete sale status fail", e);
        }
    }
}
