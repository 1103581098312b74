package com.sankuai.sjst.rms.ls.goods.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTotalDO;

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
 * 描述：销售方案与额度关联
 */
@Slf4j
@Dao
@Singleton
public class GoodsSalePlanTotalDao extends CommonDao<GoodsSalePlanTotalDO, Long> {

    @Inject
    public GoodsSalePlanTotalDao() {
    }

    /**
     * 获取方案的配额信息
     *
     * @param ids 方案主键
     * @return 方案额度
     */
    public Map<Long, GoodsSalePlanTotalDO> listBySalePlanIds(Set<Long> ids) {
        // Keeps one total per plan. If several rows share a plan id, the last one read wins.
        Map<Long, GoodsSalePlanTotalDO> map = new HashMap<>();
        List<GoodsSalePlanTotalDO> totalList = new ArrayList<>();
        try {
            // The ids are passed straight to the IN clause with no null or empty guard, unlike the
            // interval DAO. SQL errors are logged and rethrown.
            totalList = getCommonDao().queryBuilder().where()
                    .in("PLAN_ID", ids).query();
        } catch (SQLException e) {
            log.error("query sale plan total by ids fail ", e);
            throw new RuntimeException("query sale plan total by ids fail", e);
        }

        if (!totalList.isEmpty()) {
            for (GoodsSalePlanTotalDO totalDO : totalList) {
                map.put(totalDO.getPlanId(), totalDO);
            }
        }
        return map;
    }

    /**
     * 根据方案主键删除额度
     */
    public void deleteByPlanIds(Set<Long> planIds) {
        // Errors are logged and rethrown as unchecked exceptions.
        DeleteBuilder<GoodsSalePlanTotalDO, Long> deleteBuilder = getCommonDao().deleteBuilder();
        try {
            deleteBuilder.where().in("PLAN_ID", planIds);
            deleteBuilder.delete();
        } catch (SQLException e) {
            log.error("delete goods sale total fail", e);
            throw new RuntimeException("delete goods sale total fail", e);
        }
    }
}
