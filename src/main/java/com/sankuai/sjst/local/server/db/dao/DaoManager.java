package com.sankuai.sjst.local.server.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

/**
 * Hands out one DAO per connection source and entity class: the class's own DAO class when its
 * DatabaseTable annotation names one, else a CommonDaoImpl.
 */
public class DaoManager {

    private DaoManager() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <D extends Dao<T, ?>, T> D createDao(ConnectionSource connectionSource, Class<T> clazz)
            throws SQLException {
        DatabaseTable databaseTable = clazz.getAnnotation(DatabaseTable.class);
        if (databaseTable != null && databaseTable.daoClass() != Void.class) {
            return com.j256.ormlite.dao.DaoManager.createDao(connectionSource, clazz);
        }
        Dao<T, ?> dao = com.j256.ormlite.dao.DaoManager.lookupDao(connectionSource, clazz);
        if (!(dao instanceof CommonDaoImpl)) {
            dao = new CommonDaoImpl<T, Object>(connectionSource, clazz);
            com.j256.ormlite.dao.DaoManager.registerDao(connectionSource, dao);
        }
        return (D) dao;
    }
}
