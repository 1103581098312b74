/*
 * Wraps the parent GenericDao so that most ORMLite operations turn SQLException into
 * DatabaseAccessException after checking their arguments, and so that rows are scoped by the POI
 * id read from MasterPosContext on each call. Where-based queries and modifications, queryById,
 * queryAll, and delete by entity or id add a POI_ID equality when that id is positive. The entity
 * save and update methods first fill poiId on CommonEntity or SyncCommonEntity objects. Inserts
 * take the context POI, while updates keep a positive existing one. Raw SQL, counts, batch deletes
 * and observer calls pass through with only null checks and exception conversion.
 */
package com.sankuai.sjst.rms.ls.common.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DatabaseResultsMapper;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.dao.OperationEnum;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;
import com.sankuai.sjst.local.server.db.exception.Assert;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CommonDao<T, ID extends Serializable> extends GenericDao<T, ID> {

    /**
     * Compared, ignoring case, with Where.toString() to tell whether a Where has no clause yet.
     * Both POI helpers use that test to choose between starting the condition and joining onto it.
     */
    private static final String EMPTY_WHERE_CHAR = "empty where clause";
    private static final Logger LOGGER = LoggerFactory.getLogger(CommonDao.class);

    /**
     * Rejects a null source before the parent receives it; the cast does not change the argument.
     */
    public void setConnectionSource(com.j256.ormlite.support.ConnectionSource connectionSource) {
        Assert.notNull(connectionSource, String.format(
                "method : %s ,parameter : connectionSource must not be null", "setConnectionSource"));
        super.setConnectionSource((ConnectionSource) connectionSource);
    }

    /**
     * Keeps the parent's message and cause but rethrows its SQLException as
     * DatabaseAccessException.
     */
    @Override
    public void setCommonDao() {
        try {
            super.setCommonDao();
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    /**
     * Returns the inherited commonDao field as is; the query, queryById, queryAll and delete
     * overloads here use that same field to build their ORMLite statements.
     */
    @Override
    public Dao<T, ID> getCommonDao() {
        return commonDao;
    }

    //用於新增全局过滤器
    private Where<T, ID> addPoiIdForQuery(Where<T, ID> where) throws SQLException {
        // Read fresh on every call; only a positive value adds a filter, so zero or a negative id
        // leaves the caller's condition as it was.
        int poiId = MasterPosContext.getDelayedPoiId();
        // An empty Where cannot take and(), because there is no earlier clause to join, so this
        // flag decides whether the POI clause is appended or becomes the first clause.
        boolean isEmptyWhere = StringUtils.equalsIgnoreCase(where.toString(), EMPTY_WHERE_CHAR);
        if (poiId > 0) {
            if (!isEmptyWhere) {
                // Example: a Where holding eq("STATUS", 1) with POI 12 becomes STATUS = 1 AND
                // POI_ID = 12.
                return where.and().eq("POI_ID", poiId);
            } else {
                return where.eq("POI_ID", poiId);
            }
        } else {
            // Null tells query and queryForFirst to use a fresh query builder with no condition,
            // so an empty Where with no POI reads every row of the table.
            return isEmptyWhere ? null : where;
        }
    }

    /**
     * SQL failures are logged, then rethrown with a fixed message naming this method.
     */
    public List<T> query(Where<T, ID> where) throws DataAccessException {
        Assert.notNull(where, String.format("method : %s ,parameter : Where(where) must not be null", "query"));
        try {
            where = addPoiIdForQuery(where);
            return where == null ? commonDao.queryBuilder().query() : where.query();
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@query - CommonDao error", e);
        }
    }

    public T queryForFirst(Where<T, ID> where) throws DataAccessException {
        Assert.notNull(where, String.format("method : %s ,parameter : Where(where) must not be null", "queryForFirst"));
        try {
            where = addPoiIdForQuery(where);
            // queryForFirst yields null when no row matches, which includes rows that exist only
            // under another POI.
            return where == null ? commonDao.queryBuilder().queryForFirst() : where.queryForFirst();
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@queryForFirst - CommonDao error", e);
        }
    }

    // An empty condition without a POI gets a POI_ID condition too, so it never covers the whole table unchecked
    private Where<T, ID> addPoiIdForModify(Where<T, ID> where) throws SQLException {
        // Uses the same POI source and emptiness test as addPoiIdForQuery, but in the empty,
        // no-POI case it returns a condition instead of null, so delete and update always have a
        // Where to set.
        int poiId = MasterPosContext.getDelayedPoiId();
        boolean isEmptyWhere = StringUtils.equalsIgnoreCase(where.toString(), EMPTY_WHERE_CHAR);
        if (poiId > 0) {
            if (!isEmptyWhere) {
                return where.and().eq("POI_ID", poiId);
            } else {
                return where.eq("POI_ID", poiId);
            }
        } else {
            if (isEmptyWhere) {
                where.ne("POI_ID", 0);
            }
            return where;
        }
    }

    /**
     * The Where is attached with setWhere only after the POI clause is added, replacing any Where
     * the builder already held. The result is the count of deleted rows.
     */
    public int delete(DeleteBuilder<T, ID> deleteBuilder, Where<T, ID> where) throws DataAccessException {
        Assert.notNull(deleteBuilder, String
                .format("method : %s ,parameter : DeleteBuilder(deleteBuilder) must not be null", "delete"));
        Assert.notNull(where, String.format("method : %s ,parameter : Where(where) must not be null", "delete"));
        try {
            deleteBuilder.setWhere(addPoiIdForModify(where));
            return deleteBuilder.delete();
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@delete - CommonDao error", e);
        }
    }

    /**
     * Works the same way as the delete overload: the SET values must already be on the
     * UpdateBuilder, and the return is the number of rows changed.
     */
    public int update(UpdateBuilder<T, ID> updateBuilder, Where<T, ID> where) throws DataAccessException {
        Assert.notNull(updateBuilder, String
                .format("method : %s ,parameter : UpdateBuilder(updateBuilder) must not be null", "update"));
        Assert.notNull(where, String.format("method : %s ,parameter : Where(where) must not be null", "update"));
        try {
            updateBuilder.setWhere(addPoiIdForModify(where));
            return updateBuilder.update();
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@update - CommonDao error", e);
        }
    }

    @Override
    public T queryById(ID id) throws DataAccessException {
        Assert.notNull(id, String.format("method : %s ,parameter : ID(id) must not be null", "queryById"));
        try {
            // With a positive POI, the lookup matches both the table's id column and POI_ID, so an
            // id stored under another POI gives null. Otherwise the parent's plain id lookup runs.
            long poiId = MasterPosContext.getDelayedPoiId();
            if (poiId > 0) {
                return commonDao.queryBuilder().where().eq(
                        commonDao.getTableInfo().getIdField().getColumnName(), id).and()
                        .eq("POI_ID", poiId).queryForFirst();
            }
            return super.queryById(id);
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@queryById - CommonDao error", e);
        }
    }

    @Override
    public GenericRawResults<String[]> query(String sql, String... arguments) throws DataAccessException {
        Assert.notNull(sql, String.format("method : %s ,parameter : SQL must not be null", "query"));
        try {
            return super.query(sql, arguments);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public GenericRawResults<T> query(String sql, RawRowMapper<T> rowMapper, String... arguments)
            throws DataAccessException {
        // Raw SQL with a RawRowMapper that turns each row's column names and string values into a
        // T; no POI filter is added.
        Assert.notNull(sql, "SQL must not be null");
        Assert.notNull(rowMapper, String
                .format("method : %s ,parameter : RawRowMapper(mapper) must not be null", "query"));
        try {
            return super.query(sql, rowMapper, arguments);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public GenericRawResults<T> query(String sql, DataType[] columnTypes, RawRowObjectMapper<T> mapper,
            String... arguments) throws DataAccessException {
        // Variant where columnTypes tells ORMLite how to convert each column before the mapper
        // builds a T; the column count of the SQL should match the array.
        Assert.notNull(sql, "SQL must not be null");
        Assert.notNull(columnTypes, String
                .format("method : %s ,parameter : DataType[](columnTypes) must not be null", "query"));
        Assert.notNull(mapper, String.format(
                "method : %s ,parameter : RawRowObjectMapper(mapper) must not be null", "query"));
        try {
            return super.query(sql, columnTypes, mapper, arguments);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public GenericRawResults<Object[]> query(String sql, DataType[] columnTypes, String... arguments)
            throws DataAccessException {
        // Returns each row as an Object array converted by columnTypes, with no mapping to T and
        // no POI filter.
        Assert.notNull(sql, "SQL must not be null");
        Assert.notNull(columnTypes, String
                .format("method : %s ,parameter : DataType[](columnTypes) must not be null", "query"));
        try {
            return super.query(sql, columnTypes, arguments);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public GenericRawResults<T> query(String sql, DatabaseResultsMapper<T> mapper, String... arguments)
            throws DataAccessException {
        // Variant whose mapper reads the raw DatabaseResults for each row; only argument checks
        // and exception conversion are added here.
        Assert.notNull(sql, "SQL must not be null");
        Assert.notNull(mapper, String
                .format("method : %s ,parameter : DatabaseResultsMapper(mapper) must not be null", "query"));
        try {
            return super.query(sql, mapper, arguments);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public List<T> queryAll() throws DataAccessException {
        try {
            // With a positive POI, this returns only that POI's rows; otherwise it falls back to
            // the parent's unfiltered listing.
            long poiId = MasterPosContext.getDelayedPoiId();
            if (poiId > 0) {
                return commonDao.queryBuilder().where().eq("POI_ID", poiId).query();
            }
            return super.queryAll();
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@queryAll - CommonDao error", e);
        }
    }

    @Override
    public void save(T t) throws DataAccessException {
        // poiId is filled before the row is written, so the insert carries the context POI, even
        // over a value the caller set. CommonEntity is tested first, so an object of both types
        // gets the CommonEntity fill.
        Assert.notNull(t, String.format("method : %s ,parameter : T(entity) must not be null", "save"));
        if (t instanceof CommonEntity) {
            fillCommonColumnValue(t, OperationEnum.INSERT);
        }
        else if (t instanceof SyncCommonEntity) {
            fillSyncCommonColumnValue(t, OperationEnum.INSERT);
        }
        try {
            super.save(t);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public int update(T t) throws DataAccessException {
        // UPDATE keeps a positive poiId already on the entity and falls back to the context POI
        // only when it is zero or negative.
        Assert.notNull(t, String.format("method : %s ,parameter : T(entity) must not be null", "update"));
        if (t instanceof CommonEntity) {
            fillCommonColumnValue(t, OperationEnum.UPDATE);
        }
        else if (t instanceof SyncCommonEntity) {
            fillSyncCommonColumnValue(t, OperationEnum.UPDATE);
        }
        try {
            return super.update(t);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public int saveOrUpdate(T t) throws DataAccessException {
        // exist runs an id lookup first to choose INSERT or UPDATE filling, so a call costs one
        // extra query; an entity with a null id is filled as an insert.
        Assert.notNull(t, String.format("method : %s ,parameter : T(entity) must not be null", "saveOrUpdate"));
        if (t instanceof CommonEntity) {
            fillCommonColumnValue(t, exist(t) ? OperationEnum.UPDATE : OperationEnum.INSERT);
        }
        else if (t instanceof SyncCommonEntity) {
            fillSyncCommonColumnValue(t, exist(t) ? OperationEnum.UPDATE : OperationEnum.INSERT);
        }
        try {
            return super.saveOrUpdate(t);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public ID saveReturnId(T t) throws DataAccessException {
        // Same INSERT filling as save; the parent returns the id of the stored row.
        Assert.notNull(t, String.format("method : %s ,parameter : T(entity) must not be null", "saveReturnId"));
        if (t instanceof CommonEntity) {
            fillCommonColumnValue(t, OperationEnum.INSERT);
        }
        else if (t instanceof SyncCommonEntity) {
            fillSyncCommonColumnValue(t, OperationEnum.INSERT);
        }
        try {
            return super.saveReturnId(t);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void batchSave(List<T> tList) throws DataAccessException {
        // Only the first element's type is tested, and that decides the filling for every element
        // of the list.
        Assert.notEmpty(tList, String.format(
                "method : %s ,parameter : tList must not be null", "batchSave"));
        if (tList.get(0) instanceof CommonEntity) {
            for (T t : tList) {
                fillCommonColumnValue(t, OperationEnum.INSERT);
            }
        }
        else if (tList.get(0) instanceof SyncCommonEntity) {
            for (T t : tList) {
                fillSyncCommonColumnValue(t, OperationEnum.INSERT);
            }
        }
        try {
            super.batchSave(tList);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void batchLiteSave(List<T> tList) throws SQLException {
        // Same filling as batchSave before the parent's lite batch insert; the assertion message
        // names batchSave.
        Assert.notEmpty(tList, String.format(
                "method : %s ,parameter : tList must not be null", "batchSave"));
        if (tList.get(0) instanceof CommonEntity) {
            for (T t : tList) {
                fillCommonColumnValue(t, OperationEnum.INSERT);
            }
        }
        else if (tList.get(0) instanceof SyncCommonEntity) {
            for (T t : tList) {
                fillSyncCommonColumnValue(t, OperationEnum.INSERT);
            }
        }
        try {
            super.batchLiteSave(tList);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public int batchUpdate(List<T> tList) throws DataAccessException {
        // Every element gets UPDATE filling, so each keeps its own positive poiId; the result
        // comes from the parent's batch update.
        Assert.notEmpty(tList, String.format(
                "method : %s ,parameter : tList must not be null", "batchUpdate"));
        if (tList.get(0) instanceof CommonEntity) {
            for (T t : tList) {
                fillCommonColumnValue(t, OperationEnum.UPDATE);
            }
        }
        else if (tList.get(0) instanceof SyncCommonEntity) {
            for (T t : tList) {
                fillSyncCommonColumnValue(t, OperationEnum.UPDATE);
            }
        }
        try {
            return super.batchUpdate(tList);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void batchDelete(List<T> list) throws DataAccessException {
        // Deletes the given entities through the parent with no POI_ID check, unlike delete(T).
        Assert.notEmpty(list, String.format("method : %s ,parameter : tList must not be null", "batchDelete"));
        try {
            super.batchDelete(list);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void batchDeleteIds(List<ID> ids) throws DataAccessException {
        // Deletes by id through the parent with no POI_ID condition, unlike deleteById.
        Assert.notEmpty(ids, String.format("method : %s ,parameter : ids must not be null", "batchDeleteIds"));
        try {
            super.batchDeleteIds(ids);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public ID saveOrUpdateReturnId(T t) throws DataAccessException {
        // Chooses INSERT or UPDATE filling through exist, as saveOrUpdate does, and returns the id
        // from the parent.
        Assert.notNull(t, String.format("method : %s ,parameter : T(entity) must not be null", "saveOrUpdateReturnId"));
        if (t instanceof CommonEntity) {
            fillCommonColumnValue(t, exist(t) ? OperationEnum.UPDATE : OperationEnum.INSERT);
        }
        else if (t instanceof SyncCommonEntity) {
            fillSyncCommonColumnValue(t, exist(t) ? OperationEnum.UPDATE : OperationEnum.INSERT);
        }
        try {
            return super.saveOrUpdateReturnId(t);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void execute(String sql) throws DataAccessException {
        // Executes the statement as written; no POI scoping applies to raw SQL.
        Assert.notNull(sql, String.format("method : %s, parameter : SQL must not be null", "execute"));
        try {
            super.execute(sql);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void execute(String sql, String... arguments) throws DataAccessException {
        // Same as execute(String), with arguments bound to the statement's placeholders.
        Assert.notNull(sql, String.format("method : %s, parameter : SQL must not be null", "execute"));
        try {
            super.execute(sql, arguments);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public int update(String sql, String... arguments) throws DataAccessException {
        // Raw update statement; the count returned is the parent's, and no POI_ID condition is
        // added.
        Assert.notNull(sql, String.format("method : %s, parameter : SQL must not be null", "update"));
        try {
            return super.update(sql, arguments);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public long countOf() throws DataAccessException {
        try {
            // Counts through the parent with no POI filter, so with a positive POI this can differ
            // from queryAll().size().
            return super.countOf();
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public int delete(final T data) throws DataAccessException {
        Assert.notNull(data, String.format("method : %s ,parameter : T(entity) must not be null", "delete"));
        try {
            // With a positive POI, the id is extracted from the entity and the delete requires
            // both that id and the POI to match, so a row under another POI is left and 0 is
            // returned.
            long poiId = MasterPosContext.getDelayedPoiId();
            if (poiId > 0) {
                DeleteBuilder<T, ID> deleteBuilder = commonDao.deleteBuilder();
                deleteBuilder.where()
                        .eq(commonDao.getTableInfo().getIdField().getColumnName(), commonDao.extractId(data))
                        .and()
                        .eq("POI_ID", poiId);
                return deleteBuilder.delete();
            }
            return super.delete(data);
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@delete - CommonDao error", e);
        }
    }

    @Override
    public int deleteById(final ID id) throws DataAccessException {
        Assert.notNull(id, String.format("method : %s ,parameter : id must not be null", "deleteById"));
        try {
            // Same POI-scoped delete as delete(T), taking the id directly; without a positive POI
            // the parent deletes by id alone.
            long poiId = MasterPosContext.getDelayedPoiId();
            if (poiId > 0) {
                DeleteBuilder<T, ID> deleteBuilder = commonDao.deleteBuilder();
                deleteBuilder.where()
                        .eq(commonDao.getTableInfo().getIdField().getColumnName(), id)
                        .and()
                        .eq("POI_ID", poiId);
                return deleteBuilder.delete();
            }
            return super.deleteById(id);
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@delete - CommonDao error", e);
        }
    }

    /**
     * Counts with a caller-prepared query, which is expected to select a count; any POI filter has
     * to be in that query already.
     */
    public long countOf(PreparedQuery<T> preparedQuery) throws DataAccessException {
        Assert.notNull(preparedQuery, String.format(
                "method : %s ,parameter : preparedQuery must not be null", "countOf"));
        try {
            return super.countOf((PreparedQuery<T>) preparedQuery);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public int updateId(T data, ID newId) throws DataAccessException {
        Assert.notNull(data, String.format("method : %s ,parameter : T(entity) must not be null", "updateId"));
        Assert.notNull(newId, String.format("method : %s ,parameter : ID(id) must not be null", "updateId"));
        // UPDATE filling runs before the id change, keeping a positive poiId on the entity.
        if (data instanceof CommonEntity) {
            fillCommonColumnValue(data, OperationEnum.UPDATE);
        }
        else if (data instanceof SyncCommonEntity) {
            fillSyncCommonColumnValue(data, OperationEnum.UPDATE);
        }
        try {
            return super.updateId(data, newId);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override    //TODO 批量处理方法,失败的时候是否要做回滚
    public <CT> CT callBatchTasks(Callable<CT> callable) throws DataAccessException {
        // Runs the callable through the parent's batch mode and converts its SQLException, as the
        // other wrappers do.
        Assert.notNull(callable, String.format("method : %s ,parameter : callable must not be null", "callBatchTasks"));
        try {
            return super.callBatchTasks(callable);
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void registerObserver(Dao.DaoObserver daoObserver) throws DataAccessException {
        // Only null-checks the observer before the parent registers it; no exception conversion
        // happens here.
        Assert.notNull(daoObserver, String.format(
                "method : %s ,parameter : daoObserver must not be null", "registerObserver"));
        super.registerObserver(daoObserver);
    }

    @Override
    public void unregisterObserver(Dao.DaoObserver observer) throws DataAccessException {
        Assert.notNull(observer, String.format(
                "method : %s ,parameter : Dao(dao) must not be null", "unregisterObserver"));
        super.unregisterObserver(observer);
    }

    @Override
    public String getTableName() throws DataAccessException {
        return super.getTableName();
    }

    /**
     * An entity with a null id counts as new without querying; otherwise idExists checks the table
     * by id alone, not by POI.
     */
    private boolean exist(T t) throws DataAccessException {
        try {
            ID id = extractId(t);
            return id != null && commonDao.idExists(id);
        } catch (SQLException e) {
            LOGGER.error(e.getMessage(), e);
            throw new DatabaseAccessException("@exist - CommonDao error", e);
        }
    }

    /**
     * INSERT always sets the context POI. UPDATE keeps the current value when it is positive: an
     * entity with poiId 7 under context 3 stays 7, while one with poiId 0 becomes 3. Any other
     * operation leaves the entity unchanged.
     */
    private void fillCommonColumnValue(T t, OperationEnum operationEnum) {
        CommonEntity commonEntity = (CommonEntity) t;
        switch (operationEnum) {
            case INSERT:
                commonEntity.setPoiId(MasterPosContext.getDelayedPoiId());
                break;
            case UPDATE:
                commonEntity.setPoiId(commonEntity.getPoiId() > 0 ?
                        commonEntity.getPoiId() :
                        MasterPosContext.getDelayedPoiId());
                break;
            default:
                break;
        }
    }

    /**
     * Same rule as fillCommonColumnValue applied to SyncCommonEntity: INSERT takes the context
     * POI, UPDATE keeps a positive existing poiId, and any other operation changes nothing.
     */
    private void fillSyncCommonColumnValue(T t, OperationEnum operationEnum) {
        SyncCommonEntity syncEntity = (SyncCommonEntity) t;
        switch (operationEnum) {
            case INSERT:
                syncEntity.setPoiId(MasterPosContext.getDelayedPoiId());
                break;
            case UPDATE:
                syncEntity.setPoiId(syncEntity.getPoiId() > 0 ?
                        syncEntity.getPoiId() :
                        MasterPosContext.getDelayedPoiId());
                break;
            default:
                break;
        }
    }

}
