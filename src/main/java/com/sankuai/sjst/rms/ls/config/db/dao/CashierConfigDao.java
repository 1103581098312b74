/*
 * Reads and writes CashierConfig rows, always filtered by POI_ID, through the commonDao inherited
 * from GenericDao. doSaveModule replaces a module's row: it finds the existing one with
 * getByModule, deletes it by id, then creates the new row. getMaxId and getByCV treat the id
 * column as the configuration version. getMaxId returns the highest id for a POI, and getByCV
 * returns every row above a version the caller supplies.
 */
package com.sankuai.sjst.rms.ls.config.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.config.domain.CashierConfig;

import java.sql.SQLException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * Description :: 配置表的操作
 */
@Slf4j
@Dao
public class CashierConfigDao extends GenericDao<CashierConfig,Long> {

    /**
     * 配置保存
     */
    public void doSaveModule(CashierConfig cashierConfig) throws SQLException {
        CashierConfig deleteCashierConfig = getByModule(cashierConfig.getPoiId(),cashierConfig.getModule());
        if(deleteCashierConfig != null){
            // Only the first row that getByModule returns is deleted, so if several rows share
            // this POI and module, the others remain.
            commonDao.deleteById(deleteCashierConfig.getId());
        }
        commonDao.create(cashierConfig);
    }

    /**
     * 查询db最大配置版本号
     */
    public long getMaxId(int poiId) throws SQLException {
        List<CashierConfig> cashierConfigList = commonDao.queryBuilder()
                .orderBy(CashierConfig.Properties.Id,false)
                .limit(1L)
                .where()
                .eq("POI_ID",poiId)
                .query();
        // Sorting descending with limit 1 leaves only the largest id, so rows with ids 3, 7 and 5
        // give 7; a POI with no rows gives 0.
        return CollectionUtils.isEmpty(cashierConfigList)?0L:cashierConfigList.get(0).getId();
    }

    /**
     * 按模块查询配置
     */
    public CashierConfig getByModule(int poiId,String module) throws SQLException {
        CashierConfig cashierConfig = null;
        List<CashierConfig> cashierConfigs = commonDao.queryBuilder()
                .where()
                .eq("POI_ID",poiId)
                .and()
                .eq(CashierConfig.Properties.MODULE,module)
                .query();
        // An empty result and a null first element both log and return null; when several rows
        // match, only the first is returned.
        if (CollectionUtils.isEmpty(cashierConfigs)){
            log.info("未查询到{}配置",module);
        } else if(cashierConfigs.get(0) == null){
            log.info("未查询到{}配置",module);
        }else {
            cashierConfig = cashierConfigs.get(0);
        }
        return cashierConfig;
    }

    /**
     * 查询所有比客户端配置大的配置项
     */
    public List<CashierConfig> getByCV(int poiId, long versio) throws SQLException {
        List<CashierConfig> cashierConfigList = commonDao.queryBuilder().where()
                .eq("POI_ID", poiId)
                .and()
                .gt(CashierConfig.Properties.Id, versio)
                .query();
        if(CollectionUtils.isEmpty(cashierConfigList)){
            log.info("未查询到比{}还高的配置",versio);
            // An empty result becomes null rather than an empty list, so callers must null-check.
            // The comparison is strict, so versio 5 returns only ids 6 and up.
            cashierConfigList = null;
        }
        return cashierConfigList;
    }

}
