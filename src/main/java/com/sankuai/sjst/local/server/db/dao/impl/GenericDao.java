package com.sankuai.sjst.local.server.db.dao.impl;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DatabaseResultsMapper;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.dao.DaoManager;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base of the local server's DAOs: the entity class comes from the subclass's type argument, the
 * ORMLite DAO (commonDao) from DaoManager once the connection source is set. The methods run on
 * commonDao; statements with arguments bind them as parameters.
 */
public abstract class GenericDao<T, ID> {

    protected ConnectionSource connectionSource;

    protected BaseDaoImpl<T, ID> commonDao;

    protected final Class<T> entityClass = resolveEntityClass();

    @SuppressWarnings("unchecked")
    private Class<T> resolveEntityClass() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != GenericDao.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length > 0 && arguments[0] instanceof Class) {
                    return (Class<T>) arguments[0];
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalStateException(getClass() + " names no entity class");
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public ConnectionSource getConnectionSource() {
        return connectionSource;
    }

    /**
     * Sets the database of this DAO and creates its ORMLite DAO.
     */
    public void setConnectionSource(ConnectionSource connectionSource) {
        this.connectionSource = connectionSource;
        try {
            setCommonDao();
        } catch (SQLException e) {
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    public void setCommonDao() throws SQLException {
        this.commonDao = DaoManager.<BaseDaoImpl<T, ID>, T>createDao(connectionSource, entityClass);
    }

    public Dao<T, ID> getCommonDao() {
        return commonDao;
    }

    public T queryById(ID id) throws SQLException {
        return commonDao.queryForId(id);
    }

    public List<T> queryAll() throws SQLException {
        return commonDao.queryForAll();
    }

    public GenericRawResults<String[]> query(String sql, String... arguments) throws SQLException {
        return commonDao.queryRaw(sql, arguments);
    }

    public GenericRawResults<T> query(String sql, RawRowMapper<T> rowMapper, String... arguments)
            throws SQLException {
        return commonDao.queryRaw(sql, rowMapper, arguments);
    }

    public GenericRawResults<T> query(String sql, DataType[] columnTypes, RawRowObjectMapper<T> mapper,
            String... arguments) throws SQLException {
        return commonDao.queryRaw(sql, columnTypes, mapper, arguments);
    }

    public GenericRawResults<Object[]> query(String sql, DataType[] columnTypes, String... arguments)
            throws SQLException {
        return commonDao.queryRaw(sql, columnTypes, arguments);
    }

    public GenericRawResults<T> query(String sql, DatabaseResultsMapper<T> mapper, String... arguments)
            throws SQLException {
        return commonDao.queryRaw(sql, mapper, arguments);
    }

    public void save(T t) throws SQLException {
        commonDao.create(t);
    }

    public int update(T t) throws SQLException {
        return commonDao.update(t);
    }

    public int saveOrUpdate(T t) throws SQLException {
        return commonDao.createOrUpdate(t).getNumLinesChanged();
    }

    public ID saveReturnId(T t) throws SQLException {
        commonDao.create(t);
        return commonDao.extractId(t);
    }

    public ID saveOrUpdateReturnId(T t) throws SQLException {
        commonDao.createOrUpdate(t);
        return commonDao.extractId(t);
    }

    /**
     * Inserts all rows in one transaction: all or none.
     */
    public void batchSave(final List<T> tList) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                commonDao.create(tList);
                return null;
            }
        });
    }

    /**
     * Inserts the rows as one batch, without a transaction of its own.
     */
    public void batchLiteSave(List<T> tList) throws SQLException {
        commonDao.create(tList);
    }

    public int batchUpdate(final List<T> tList) throws SQLException {
        return callBatchTasks(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int count = 0;
                for (T t : tList) {
                    count += commonDao.update(t);
                }
                return count;
            }
        });
    }

    public void batchDelete(List<T> list) throws SQLException {
        commonDao.delete(list);
    }

    public void batchDeleteIds(List<ID> ids) throws SQLException {
        commonDao.deleteIds(ids);
    }

    public void execute(String sql) throws SQLException {
        commonDao.executeRawNoArgs(sql);
    }

    public void execute(String sql, String... arguments) throws SQLException {
        commonDao.executeRaw(sql, arguments);
    }

    public int update(String sql, String... arguments) throws SQLException {
        return commonDao.updateRaw(sql, arguments);
    }

    public long countOf() throws SQLException {
        return commonDao.countOf();
    }

    public long countOf(PreparedQuery<T> preparedQuery) throws SQLException {
        return commonDao.countOf(preparedQuery);
    }

    public int delete(T data) throws SQLException {
        return commonDao.delete(data);
    }

    public int deleteById(ID id) throws SQLException {
        return commonDao.deleteById(id);
    }

    public int updateId(T data, ID newId) throws SQLException {
        return commonDao.updateId(data, newId);
    }

    public <CT> CT callBatchTasks(Callable<CT> callable) throws SQLException {
        try {
            return commonDao.callBatchTasks(callable);
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new SQLException("batch tasks of " + getTableName() + " failed", e);
        }
    }

    public ID extractId(T t) throws SQLException {
        return commonDao.extractId(t);
    }

    public void registerObserver(Dao.DaoObserver daoObserver) {
        commonDao.registerObserver(daoObserver);
    }

    public void unregisterObserver(Dao.DaoObserver observer) {
        commonDao.unregisterObserver(observer);
    }

    public String getTableName() {
        return commonDao.getTableName();
    }
}
