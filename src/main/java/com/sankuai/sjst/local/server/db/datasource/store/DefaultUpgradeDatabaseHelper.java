package com.sankuai.sjst.local.server.db.datasource.store;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Brings the tables of a database made by an older version up to its entity classes: adds the
 * columns a table lacks and the indexes it lacks. Columns are never dropped.
 */
public class DefaultUpgradeDatabaseHelper {

    private static final Logger log = LoggerFactory.getLogger(DefaultUpgradeDatabaseHelper.class);

    private final List<Class> tableClasses;
    private final String dbName;

    public DefaultUpgradeDatabaseHelper(List tableClasses) {
        this(tableClasses, null);
    }

    public DefaultUpgradeDatabaseHelper(List tableClasses, String dbName) {
        this.tableClasses = tableClasses == null ? new ArrayList<Class>() : new ArrayList<Class>(tableClasses);
        this.dbName = dbName;
    }

    public String getDbName() {
        return dbName;
    }

    public void upgrade(ConnectionSource connectionSource) throws SQLException {
        for (Class tableClass : tableClasses) {
            upgradeTable(connectionSource, tableClass);
        }
    }

    private <T> void upgradeTable(ConnectionSource connectionSource, Class<T> tableClass) throws SQLException {
        DatabaseType databaseType = connectionSource.getDatabaseType();
        DatabaseTableConfig<T> tableConfig = DatabaseTableConfig.fromClass(connectionSource, tableClass);
        String tableName = tableConfig.getTableName();
        DatabaseConnection connection = connectionSource.getReadWriteConnection(tableName);
        try {
            if (!connection.isTableExists(tableName)) {
                TableUtils.createTableIfNotExists(connectionSource, tableConfig);
                return;
            }
            Set<String> columns = existingColumns(connection, databaseType, tableName);
            for (FieldType fieldType : tableConfig.getFieldTypes(databaseType)) {
                if (fieldType.isForeignCollection() || columns.contains(fieldType.getColumnName().toUpperCase())) {
                    continue;
                }
                if (fieldType.isId() || fieldType.isGeneratedId()) {
                    log.warn("[{}] cannot add id column {} to table {}", dbName, fieldType.getColumnName(), tableName);
                    continue;
                }
                StringBuilder sb = new StringBuilder("ALTER TABLE ");
                databaseType.appendEscapedEntityName(sb, tableName);
                sb.append(" ADD COLUMN ");
                List<String> ignored = new ArrayList<>();
                databaseType.appendColumnArg(tableName, sb, fieldType, ignored, ignored, ignored, ignored);
                try {
                    connection.executeStatement(sb.toString(), DatabaseConnection.DEFAULT_RESULT_FLAGS);
                    log.info("[{}] table {} gets column {}", dbName, tableName, fieldType.getColumnName());
                } catch (SQLException e) {
                    log.error("[{}] cannot add column to table {}: {}", dbName, tableName, sb, e);
                }
            }
        } finally {
            connectionSource.releaseConnection(connection);
        }
        // adds the indexes the table lacks
        TableUtils.createTableIfNotExists(connectionSource, tableConfig);
    }

    private static Set<String> existingColumns(DatabaseConnection connection, DatabaseType databaseType,
            String tableName) throws SQLException {
        StringBuilder sb = new StringBuilder("SELECT * FROM ");
        databaseType.appendEscapedEntityName(sb, tableName);
        sb.append(" LIMIT 0");
        Set<String> columns = new HashSet<>();
        CompiledStatement statement = connection.compileStatement(sb.toString(), StatementType.SELECT,
                new FieldType[0], DatabaseConnection.DEFAULT_RESULT_FLAGS, false);
        try {
            for (int i = 0; i < statement.getColumnCount(); i++) {
                columns.add(statement.getColumnName(i).toUpperCase());
            }
        } finally {
            statement.closeQuietly();
        }
        return columns;
    }
}
