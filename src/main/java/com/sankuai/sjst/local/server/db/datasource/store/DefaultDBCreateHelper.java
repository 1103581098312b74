package com.sankuai.sjst.local.server.db.datasource.store;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates the tables (and their indexes) of a module's entity classes that the database does not
 * have yet.
 */
public class DefaultDBCreateHelper {

    private static final Logger log = LoggerFactory.getLogger(DefaultDBCreateHelper.class);

    private final List<Class> tableClasses;

    public DefaultDBCreateHelper(List tableClasses) {
        this.tableClasses = tableClasses == null ? new ArrayList<Class>() : new ArrayList<Class>(tableClasses);
    }

    public List<Class> getTableClasses() {
        return tableClasses;
    }

    public void create(ConnectionSource connectionSource) throws SQLException {
        for (Class tableClass : tableClasses) {
            TableUtils.createTableIfNotExists(connectionSource, tableClass);
            log.debug("table of {} ready", tableClass.getSimpleName());
        }
    }
}
