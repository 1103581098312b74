package com.sankuai.sjst.local.server.db.datasource.connection;

import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseResults;
import com.j256.ormlite.support.GeneratedKeyHolder;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * An ORMLite database connection over one java.sql.Connection: runs ORMLite's statements through
 * JDBC prepared statements, binding every argument as a parameter.
 */
public class JdbcDatabaseConnection implements DatabaseConnection {

    private final Connection connection;

    public JdbcDatabaseConnection(Connection connection) {
        this.connection = connection;
    }

    public Connection getInternalConnection() {
        return connection;
    }

    @Override
    public boolean isAutoCommitSupported() {
        return true;
    }

    @Override
    public boolean isAutoCommit() throws SQLException {
        return connection.getAutoCommit();
    }

    @Override
    public void setAutoCommit(boolean autoCommit) throws SQLException {
        connection.setAutoCommit(autoCommit);
    }

    @Override
    public Savepoint setSavePoint(String name) throws SQLException {
        return name == null ? connection.setSavepoint() : connection.setSavepoint(name);
    }

    @Override
    public void commit(Savepoint savepoint) throws SQLException {
        if (savepoint == null) {
            connection.commit();
        } else {
            connection.releaseSavepoint(savepoint);
        }
    }

    @Override
    public void rollback(Savepoint savepoint) throws SQLException {
        if (savepoint == null) {
            connection.rollback();
        } else {
            connection.rollback(savepoint);
        }
    }

    @Override
    public void releaseSavePoint(Savepoint savepoint) throws SQLException {
        if (savepoint != null) {
            connection.releaseSavepoint(savepoint);
        }
    }

    @Override
    public int executeStatement(String statementStr, int resultFlags) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute(statementStr);
            return statement.getUpdateCount();
        }
    }

    @Override
    public CompiledStatement compileStatement(String statement, StatementType type, FieldType[] argFieldTypes,
            int resultFlags, boolean cacheStore) throws SQLException {
        return new JdbcCompiledStatement(connection.prepareStatement(statement), type, cacheStore);
    }

    @Override
    public int insert(String statement, Object[] args, FieldType[] argFieldTypes, GeneratedKeyHolder keyHolder)
            throws SQLException {
        PreparedStatement stmt = keyHolder == null ? connection.prepareStatement(statement)
                : connection.prepareStatement(statement, Statement.RETURN_GENERATED_KEYS);
        try {
            bindArgs(stmt, args, argFieldTypes);
            int rowN = stmt.executeUpdate();
            if (keyHolder != null) {
                try (ResultSet keys = stmt.getGeneratedKeys()) {
                    while (keys.next()) {
                        keyHolder.addKey(keys.getLong(1));
                    }
                }
            }
            return rowN;
        } finally {
            stmt.close();
        }
    }

    @Override
    public int update(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        try (PreparedStatement stmt = connection.prepareStatement(statement)) {
            bindArgs(stmt, args, argFieldTypes);
            return stmt.executeUpdate();
        }
    }

    @Override
    public int delete(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        return update(statement, args, argFieldTypes);
    }

    @Override
    public <T> Object queryForOne(String statement, Object[] args, FieldType[] argFieldTypes,
            GenericRowMapper<T> rowMapper, ObjectCache objectCache) throws SQLException {
        try (PreparedStatement stmt = connection.prepareStatement(statement)) {
            bindArgs(stmt, args, argFieldTypes);
            DatabaseResults results = new JdbcDatabaseResults(stmt.executeQuery(), objectCache, false);
            try {
                if (!results.first()) {
                    return null;
                }
                T first = rowMapper.mapRow(results);
                return results.next() ? MORE_THAN_ONE : first;
            } finally {
                results.closeQuietly();
            }
        }
    }

    @Override
    public long queryForLong(String statement) throws SQLException {
        return queryForLong(statement, new Object[0], new FieldType[0]);
    }

    @Override
    public long queryForLong(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        try (PreparedStatement stmt = connection.prepareStatement(statement)) {
            bindArgs(stmt, args, argFieldTypes);
            try (ResultSet resultSet = stmt.executeQuery()) {
                if (!resultSet.next()) {
                    throw new SQLException("No result found in queryForLong: " + statement);
                }
                return resultSet.getLong(1);
            }
        }
    }

    @Override
    public void close() {
        closeQuietly();
    }

    @Override
    public void closeQuietly() {
        try {
            connection.close();
        } catch (SQLException e) {
            // closing anyway
        }
    }

    @Override
    public boolean isClosed() throws SQLException {
        return connection.isClosed();
    }

    @Override
    public boolean isTableExists(String tableName) throws SQLException {
        try (ResultSet results = connection.getMetaData().getTables(null, null, tableName, null)) {
            return results.next();
        }
    }

    private static void bindArgs(PreparedStatement stmt, Object[] args, FieldType[] argFieldTypes)
            throws SQLException {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            SqlType sqlType = argFieldTypes == null || i >= argFieldTypes.length || argFieldTypes[i] == null
                    ? SqlType.UNKNOWN : argFieldTypes[i].getSqlType();
            setObject(stmt, i + 1, args[i], sqlType);
        }
    }

    static void setObject(PreparedStatement stmt, int parameterIndex, Object obj, SqlType sqlType)
            throws SQLException {
        if (obj == null) {
            stmt.setNull(parameterIndex, typeValOfSqlType(sqlType));
        } else {
            stmt.setObject(parameterIndex, obj, typeValOfSqlType(sqlType));
        }
    }

    private static int typeValOfSqlType(SqlType sqlType) {
        switch (sqlType) {
            case STRING:
                return Types.VARCHAR;
            case LONG_STRING:
                return Types.LONGVARCHAR;
            case DATE:
                return Types.TIMESTAMP;
            case BOOLEAN:
                return Types.BOOLEAN;
            case CHAR:
                return Types.CHAR;
            case BYTE:
                return Types.TINYINT;
            case BYTE_ARRAY:
                return Types.VARBINARY;
            case SHORT:
                return Types.SMALLINT;
            case INTEGER:
                return Types.INTEGER;
            case LONG:
                return Types.BIGINT;
            case FLOAT:
                return Types.FLOAT;
            case DOUBLE:
                return Types.DOUBLE;
            case SERIALIZABLE:
            case BLOB:
                return Types.VARBINARY;
            case BIG_DECIMAL:
                return Types.NUMERIC;
            default:
                return Types.OTHER;
        }
    }

    /**
     * A prepared statement of ORMLite's (query, update or execute).
     */
    private static class JdbcCompiledStatement implements CompiledStatement {

        private final PreparedStatement preparedStatement;
        private final StatementType type;
        private final boolean cacheStore;
        private ResultSetMetaData metaData;

        JdbcCompiledStatement(PreparedStatement preparedStatement, StatementType type, boolean cacheStore) {
            this.preparedStatement = preparedStatement;
            this.type = type;
            this.cacheStore = cacheStore;
        }

        @Override
        public int getColumnCount() throws SQLException {
            if (metaData == null) {
                metaData = preparedStatement.getMetaData();
            }
            return metaData.getColumnCount();
        }

        @Override
        public String getColumnName(int column) throws SQLException {
            if (metaData == null) {
                metaData = preparedStatement.getMetaData();
            }
            return metaData.getColumnName(column + 1);
        }

        @Override
        public int runUpdate() throws SQLException {
            if (!type.isOkForUpdate()) {
                throw new IllegalArgumentException("Cannot call update on a " + type + " statement");
            }
            return preparedStatement.executeUpdate();
        }

        @Override
        public DatabaseResults runQuery(ObjectCache objectCache) throws SQLException {
            if (!type.isOkForQuery()) {
                throw new IllegalArgumentException("Cannot call query on a " + type + " statement");
            }
            return new JdbcDatabaseResults(preparedStatement.executeQuery(), objectCache, cacheStore);
        }

        @Override
        public int runExecute() throws SQLException {
            if (!type.isOkForExecute()) {
                throw new IllegalArgumentException("Cannot call execute on a " + type + " statement");
            }
            preparedStatement.execute();
            return preparedStatement.getUpdateCount();
        }

        @Override
        public void close() {
            closeQuietly();
        }

        @Override
        public void closeQuietly() {
            try {
                preparedStatement.close();
            } catch (SQLException e) {
                // closing anyway
            }
        }

        @Override
        public void cancel() throws SQLException {
            preparedStatement.cancel();
        }

        @Override
        public void setObject(int parameterIndex, Object obj, SqlType sqlType) throws SQLException {
            JdbcDatabaseConnection.setObject(preparedStatement, parameterIndex + 1, obj, sqlType);
        }

        @Override
        public void setMaxRows(int max) throws SQLException {
            preparedStatement.setMaxRows(max);
        }

        @Override
        public void setQueryTimeout(long millis) throws SQLException {
            preparedStatement.setQueryTimeout(Long.valueOf(millis / 1000).intValue());
        }
    }

    /**
     * The rows of a JDBC result set as ORMLite reads them (0-based columns).
     */
    private static class JdbcDatabaseResults implements DatabaseResults {

        private final ResultSet resultSet;
        private final ResultSetMetaData metaData;
        private final ObjectCache objectCache;
        private final boolean cacheStore;
        private boolean first = true;

        JdbcDatabaseResults(ResultSet resultSet, ObjectCache objectCache, boolean cacheStore) throws SQLException {
            this.resultSet = resultSet;
            this.metaData = resultSet.getMetaData();
            this.objectCache = objectCache;
            this.cacheStore = cacheStore;
        }

        @Override
        public int getColumnCount() throws SQLException {
            return metaData.getColumnCount();
        }

        @Override
        public String[] getColumnNames() throws SQLException {
            int colN = metaData.getColumnCount();
            String[] columnNames = new String[colN];
            for (int colC = 0; colC < colN; colC++) {
                columnNames[colC] = metaData.getColumnLabel(colC + 1);
            }
            return columnNames;
        }

        @Override
        public boolean first() throws SQLException {
            // SQLite result sets are forward only: the first row is the next one, once.
            if (first) {
                first = false;
                return resultSet.next();
            }
            throw new SQLException("Cannot move back to the first row of a forward only result");
        }

        @Override
        public boolean previous() throws SQLException {
            throw new SQLException("Cannot move back in a forward only result");
        }

        @Override
        public boolean next() throws SQLException {
            first = false;
            return resultSet.next();
        }

        @Override
        public boolean last() throws SQLException {
            throw new SQLException("Cannot move to the last row of a forward only result");
        }

        @Override
        public boolean moveRelative(int offset) throws SQLException {
            if (offset < 0) {
                throw new SQLException("Cannot move back in a forward only result");
            }
            boolean hasRow = true;
            for (int i = 0; i < offset && hasRow; i++) {
                hasRow = next();
            }
            return hasRow;
        }

        @Override
        public boolean moveAbsolute(int position) throws SQLException {
            throw new SQLException("Cannot move to an absolute row of a forward only result");
        }

        @Override
        public int findColumn(String columnName) throws SQLException {
            return resultSet.findColumn(columnName) - 1;
        }

        @Override
        public String getString(int columnIndex) throws SQLException {
            return resultSet.getString(columnIndex + 1);
        }

        @Override
        public boolean getBoolean(int columnIndex) throws SQLException {
            return resultSet.getBoolean(columnIndex + 1);
        }

        @Override
        public char getChar(int columnIndex) throws SQLException {
            String string = resultSet.getString(columnIndex + 1);
            if (string == null || string.length() == 0) {
                return 0;
            } else if (string.length() == 1) {
                return string.charAt(0);
            }
            throw new SQLException("More than 1 character stored in database column: " + columnIndex);
        }

        @Override
        public byte getByte(int columnIndex) throws SQLException {
            return resultSet.getByte(columnIndex + 1);
        }

        @Override
        public byte[] getBytes(int columnIndex) throws SQLException {
            return resultSet.getBytes(columnIndex + 1);
        }

        @Override
        public short getShort(int columnIndex) throws SQLException {
            return resultSet.getShort(columnIndex + 1);
        }

        @Override
        public int getInt(int columnIndex) throws SQLException {
            return resultSet.getInt(columnIndex + 1);
        }

        @Override
        public long getLong(int columnIndex) throws SQLException {
            return resultSet.getLong(columnIndex + 1);
        }

        @Override
        public float getFloat(int columnIndex) throws SQLException {
            return resultSet.getFloat(columnIndex + 1);
        }

        @Override
        public double getDouble(int columnIndex) throws SQLException {
            return resultSet.getDouble(columnIndex + 1);
        }

        @Override
        public Timestamp getTimestamp(int columnIndex) throws SQLException {
            return resultSet.getTimestamp(columnIndex + 1);
        }

        @Override
        public InputStream getBlobStream(int columnIndex) throws SQLException {
            return resultSet.getBinaryStream(columnIndex + 1);
        }

        @Override
        public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
            return resultSet.getBigDecimal(columnIndex + 1);
        }

        @Override
        public Object getObject(int columnIndex) throws SQLException {
            return resultSet.getObject(columnIndex + 1);
        }

        @Override
        public boolean wasNull(int columnIndex) throws SQLException {
            return resultSet.wasNull();
        }

        @Override
        public ObjectCache getObjectCacheForRetrieve() {
            return objectCache;
        }

        @Override
        public ObjectCache getObjectCacheForStore() {
            return cacheStore ? objectCache : null;
        }

        @Override
        public void close() {
            closeQuietly();
        }

        @Override
        public void closeQuietly() {
            try {
                resultSet.close();
            } catch (SQLException e) {
                // closing anyway
            }
        }
    }
}
