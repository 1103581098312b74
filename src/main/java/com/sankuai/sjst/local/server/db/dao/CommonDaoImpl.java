package com.sankuai.sjst.local.server.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;
import com.sankuai.sjst.local.server.db.entity.SyncBaseEntity;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * The ORMLite DAO of the local server's tables. Before a query or delete built by its builders
 * runs, the interceptor sees its conditions; a failed statement is reported to the interceptor.
 * Writes stamp the row: created and modified time, and for synchronized rows the not-uploaded
 * flag and a new sync version, so the row is uploaded again.
 */
public class CommonDaoImpl<T, ID> extends BaseDaoImpl<T, ID> {

    private volatile DaoInterceptor interceptor;

    public CommonDaoImpl(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public CommonDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public DaoInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(DaoInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public QueryBuilder<T, ID> queryBuilder() {
        checkForInitialized();
        return new QueryBuilder<T, ID>(databaseType, tableInfo, this) {
            @Override
            public PreparedQuery<T> prepare() throws SQLException {
                if (interceptor != null && where != null) {
                    interceptor.interceptQuery(dataClass, where);
                }
                return super.prepare();
            }
        };
    }

    @Override
    public DeleteBuilder<T, ID> deleteBuilder() {
        checkForInitialized();
        return new DeleteBuilder<T, ID>(databaseType, tableInfo, this) {
            @Override
            public PreparedDelete<T> prepare() throws SQLException {
                if (interceptor != null && where != null) {
                    interceptor.interceptDelete(dataClass, where);
                }
                return super.prepare();
            }
        };
    }

    /**
     * An update builder that sets the modified time and, for synchronized rows, marks them not
     * uploaded with a new sync version, before the caller's own values.
     */
    @Override
    public UpdateBuilder<T, ID> updateBuilder() {
        UpdateBuilder<T, ID> updateBuilder = super.updateBuilder();
        try {
            long now = System.currentTimeMillis();
            if (BaseEntity.class.isAssignableFrom(dataClass)) {
                updateBuilder.updateColumnValue(BaseEntity.Properties.MODIFY_TIME, now);
            }
            if (SyncBaseEntity.class.isAssignableFrom(dataClass)) {
                updateBuilder.updateColumnValue(SyncBaseEntity.Properties.SYNC_FLAG,
                        SyncFlagEnum.NO_SYNCHRONIZED.getValue());
                updateBuilder.updateColumnValue(SyncBaseEntity.Properties.SYNC_VERSION, now);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return updateBuilder;
    }

    /**
     * A plain update builder for the upload bookkeeping: it changes only what the caller sets.
     */
    public UpdateBuilder<T, ID> updateBuilder4Sync() {
        return super.updateBuilder();
    }

    @Override
    public List<T> query(PreparedQuery<T> preparedQuery) throws SQLException {
        try {
            return super.query(preparedQuery);
        } catch (SQLException e) {
            afterThrowing(e);
            throw e;
        }
    }

    @Override
    public int create(T data) throws SQLException {
        stamp(data, true);
        try {
            return super.create(data);
        } catch (SQLException e) {
            afterThrowing(e);
            throw e;
        }
    }

    @Override
    public int create(Collection<T> datas) throws SQLException {
        for (T data : datas) {
            stamp(data, true);
        }
        try {
            return super.create(datas);
        } catch (SQLException e) {
            afterThrowing(e);
            throw e;
        }
    }

    @Override
    public int update(T data) throws SQLException {
        stamp(data, false);
        try {
            return super.update(data);
        } catch (SQLException e) {
            afterThrowing(e);
            throw e;
        }
    }

    @Override
    public int update(PreparedUpdate<T> preparedUpdate) throws SQLException {
        try {
            return super.update(preparedUpdate);
        } catch (SQLException e) {
            afterThrowing(e);
            throw e;
        }
    }

    @Override
    public int delete(PreparedDelete<T> preparedDelete) throws SQLException {
        try {
            return super.delete(preparedDelete);
        } catch (SQLException e) {
            afterThrowing(e);
            throw e;
        }
    }

    private void afterThrowing(SQLException e) {
        DaoInterceptor current = interceptor;
        if (current != null) {
            current.afterThrowing(e);
        }
    }

    private static void stamp(Object data, boolean insert) {
        long now = System.currentTimeMillis();
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (insert && entity.getCreatedTime() <= 0) {
                entity.setCreatedTime(now);
            }
            entity.setModifyTime(now);
        }
        if (data instanceof SyncBaseEntity) {
            SyncBaseEntity entity = (SyncBaseEntity) data;
            entity.setSyncFlag(SyncFlagEnum.NO_SYNCHRONIZED.getValue());
            entity.setSyncVersion(now);
        }
    }
}
