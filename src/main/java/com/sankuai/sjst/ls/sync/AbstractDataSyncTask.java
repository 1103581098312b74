/*
 * Base for one kind of sync, where a subclass names its event type and entity type as generic
 * arguments and supplies the upload, download and condition hooks. The type arguments are read
 * from the direct superclass, so a subclass must extend this class directly with concrete types,
 * or the ParameterizedType cast fails at construction. handler (per event) and periodHandler
 * (timed) first create the DAO lazily for the module. Uploads then query up to syncPageSize
 * unsynchronized rows ordered by SYNC_VERSION, pass them to doUploadData and mark what it returns
 * as synchronized. The mark only matches rows still unsynchronized with the SYNC_VERSION that was
 * read, so rows whose version changed stay pending.
 */
package com.sankuai.sjst.ls.sync;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.db.dao.CommonDaoImpl;
import com.sankuai.sjst.local.server.db.dao.DaoManager;
import com.sankuai.sjst.local.server.db.datasource.DataSourceContext;
import com.sankuai.sjst.local.server.db.entity.SyncBaseEntity;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基础的数据同步处理类
 *
 * @param <E> 同步事件类型
 * @param <D> 具体的业务实体类型
 */
@BeanMap
public abstract class AbstractDataSyncTask<E extends SyncEvent, D extends SyncBaseEntity> {

    private static final Logger log = LoggerFactory.getLogger(AbstractDataSyncTask.class);

    /**
     * volatile so the double-checked locking in initDao publishes the DAO to other threads; it
     * stays null until the module has a data source.
     */
    volatile BaseDaoImpl<D, ?> commonDao;

    /**
     * Row limit per query; defaults to 10 and is changed only to positive values by
     * setSyncPageSize.
     */
    int syncPageSize = 10;

    /**
     * 当前数据同步类的泛型对象中的第一个泛型参数为同步事件类
     */
    protected final Class<E> syncEventClass =
            (Class<E>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
    /**
     * 当前数据同步类的泛型对象中的第二个泛型参数为数据实体类
     */
    protected final Class<D> syncEntityClass =
            (Class<D>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1];

    /**
     * Returns false without caching anything when the module has no data source yet, so the next
     * call retries. Once created, the DAO is reused for whatever module name later calls pass,
     * because the null check skips creation.
     */
    protected boolean initDao(String module) throws SQLException {
        if (commonDao == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a DAO.
            synchronized (this) {
                if (commonDao == null) {
                    if (DataSourceContext.getDataSourceBean(module) == null) {
                        log.warn("@AbstractDataSyncTask - initDao module:{} dataSource尚未初始化", module);
                        return false;
                    }
                    commonDao =
                            (BaseDaoImpl<D, ?>) DaoManager.createDao(DataSourceContext.getDataSourceBean(module), syncEntityClass);
                    return true;
                }
            }
        }
        // Reached when the DAO already existed at the first check.
        return true;
    }

    /**
     * 数据同步
     *
     * @param syncEvent 同步事件源
     */
    public void handler(E syncEvent, String module) throws SQLException {
        // A false initDao skips the event with only initDao's warning, and a type that is neither
        // UPLOAD nor DOWNLOAD does nothing.
        if (initDao(module)) {
            if (DataSyncType.UPLOAD.equals(syncEvent.getDataSyncType())) {
                // 获取待同步数据
                List<D> syncData = queryUploadData(syncEvent);
                log.info("@AbstractDataSyncTask - periodHandler module:{}, syncData:{}", module, syncData);
                // 上传数据
                List<D> syncSuccessData = doUploadData(syncData);
                log.info("@AbstractDataSyncTask - periodHandler success module:{}, syncData:{}", module, syncSuccessData);
                // 更新同步标记
                updateUploadData(syncSuccessData);
            } else if (DataSyncType.DOWNLOAD.equals(syncEvent.getDataSyncType())) {
                // Download uses neither the event nor the module beyond the DAO check.
                doDownloadData();
            }
        }
    }

    /**
     * 定时拉取数据同步
     */
    protected void periodHandler(String module) throws SQLException {
        // Same flow as an upload event but with the period hooks; each run uploads at most
        // syncPageSize rows, and the rest wait for later periods.
        if (initDao(module)) {
            // 获取待同步数据
            List<D> syncData = queryUploadData();
            log.info("@AbstractDataSyncTask - periodHandler module:{}, syncData:{}", module, syncData);
            // 上传数据
            List<D> syncSuccessData = doUploadData(syncData);
            log.info("@AbstractDataSyncTask - periodHandler success module:{}, syncData:{}", module, syncSuccessData);
            // 更新同步数据
            updateUploadData(syncSuccessData);
        }
    }

    /**
     * 将同步成功的数据标记为已同步
     */
    protected void updateUploadData(List<D> syncSuccessData) throws SQLException {
        // A null or empty list updates nothing.
        if (!CollectionUtils.isEmpty(syncSuccessData)) {
            // 采用乐观锁的条件（仅更新未同步且同步版本未变的数据，避免覆盖更新后的数据）
            for (D entity : syncSuccessData) {
                UpdateBuilder<D, ?> updateBuilder = null;
                // CommonDaoImpl supplies its own update builder for sync; other DAOs use the plain
                // ORMLite builder.
                if (commonDao instanceof CommonDaoImpl) {
                    updateBuilder = ((CommonDaoImpl) commonDao).updateBuilder4Sync();
                } else {
                    updateBuilder = commonDao.updateBuilder();
                }
                // The new SYNC_VERSION is the current time from DateUtils, replacing the version
                // the row was read with.
                updateBuilder.updateColumnValue("SYNC_FLAG", SyncFlagEnum.SYNCHRONIZED.getValue())
                        .updateColumnValue("SYNC_VERSION", DateUtils.getTime());
                // Example: a row read with version 100 and edited to 120 during upload matches no
                // row here, so it keeps its unsynchronized flag and is uploaded again with the new
                // data.
                updateBuilder
                        .where()
                        .eq("SYNC_FLAG", SyncFlagEnum.NO_SYNCHRONIZED.getValue())
                        .and()
                        .eq("SYNC_VERSION", entity.getSyncVersion())
                        .and()
                        .eq(commonDao.getTableInfo().getIdField().getColumnName(), commonDao.extractId(entity));
                updateBuilder.update();
            }
        }
    }

    /**
     * 根据事件参数构造查询参数
     */
    protected List<D> queryUploadData(E syncEvent) throws SQLException {
        // Order: base filter, subclass wrapper, then equality conditions from queryConditions,
        // each joined with AND.
        Where<D, ?> where = queryWhereWrapper(getBaseQueryWhere(), syncEvent);
        extendWhereCondition(where, queryConditions(syncEvent));
        return where.query();
    }

    /**
     * 周期性拉去时的查询参数
     */
    protected List<D> queryUploadData() throws SQLException {
        Where<D, ?> where = periodQueryWhereWrapper(getBaseQueryWhere());
        extendWhereCondition(where, periodQueryConditions());
        return where.query();
    }

    /**
     * Each non-null map value adds AND column = value; null values and a null or empty map leave
     * the where unchanged, e.g. {SHOP_ID: 5, TYPE: null} adds only AND SHOP_ID = 5.
     */
    private void extendWhereCondition(Where where, Map<String, Object> conditions)
            throws SQLException {
        if (conditions != null && !conditions.isEmpty()) {
            for (Map.Entry<String, Object> entry : conditions.entrySet()) {
                String column = entry.getKey();
                Object val = entry.getValue();
                if (val != null) {
                    where.and().eq(column, val);
                }
            }
        }
    }

    /**
     * 构建按同步时间排序、且每次最多获取syncPageSize条待同步数据的查询条件
     */
    private Where<D, ?> getBaseQueryWhere() throws SQLException {
        //待同步业务单
        QueryBuilder<D, ?> queryBuilder = commonDao.queryBuilder()
                .orderBy("SYNC_VERSION", true)
                .offset(0L);
        // 根据配置进行同步时间排序，每次只同步syncPageSize条数据
        queryBuilder.limit((long) syncPageSize);
        // 只查询未同步的数据
        Where<D, ?> where = queryBuilder.where().eq("SYNC_FLAG", SyncFlagEnum.NO_SYNCHRONIZED.getValue());
        // The SYNC_FLAG test gives the where a first clause, which the and() calls in
        // extendWhereCondition need before they can append.
        return where;
    }

    /**
     * 子类可根据同步事件类型做进一步查询条件包装
     *
     * @param where 原始查询条件
     * @param syncEvent 同步事件
     */
    protected Where<D, ?> queryWhereWrapper(Where<D, ?> where, E syncEvent) throws SQLException {
        return where;
    }

    /**
     * 执行同步动作
     *
     * @return 同步成功的数据
     */
    protected abstract List<D> doUploadData(List<D> syncData);

    /**
     * 下载云端数据
     */
    protected abstract void doDownloadData();

    /**
     * 子类可根据同步事件动态给出查询条件
     */
    protected abstract Map<String, Object> queryConditions(E syncEvent);

    /**
     * 周期性拉去数据同步时的查询where条件
     */
    protected Where<D, ?> periodQueryWhereWrapper(Where<D, ?> where) throws SQLException {
        return where;
    }

    /**
     * 周期性拉取数据同步时候的查询参数
     */
    protected Map<String, Object> periodQueryConditions() {
        // With no extra conditions by default, a periodic run selects by SYNC_FLAG alone.
        return new HashMap<>();
    }

    protected Class<E> getSyncEventClass() {
        return syncEventClass;
    }


    /**
     * Zero or negative sizes are ignored, keeping the previous value.
     */
    public void setSyncPageSize(int syncPageSize) {
        if (syncPageSize > 0){
            this.syncPageSize = syncPageSize;
        }
    }
}
