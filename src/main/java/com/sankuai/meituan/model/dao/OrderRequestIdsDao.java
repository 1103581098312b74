/*
 * Maps OrderRequestIds to the order_request_ids SQLite table through greenDAO's AbstractDao, keyed
 * by the requestUriKey string. createTable and dropTable manage the schema. bindValues writes an
 * entity's four fields into a prepared statement, and readKey and the readEntity methods read them
 * back from a cursor starting at a given column offset. The Properties ordinals 0 to 3 must match
 * both the cursor offsets and the bind positions, which are those ordinals plus one. Because the
 * key comes from the entity and not from the row id, updateKeyAfterInsert hands it back unchanged.
 */
package com.sankuai.meituan.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoConfig;
import de.greenrobot.dao.Property;

public class OrderRequestIdsDao extends AbstractDao<OrderRequestIds, String> {

    /**
     * Table name, wrapped in single quotes wherever it appears in the generated SQL.
     */
    public static final String TABLENAME = "order_request_ids";

    public static class Properties {

        /**
         * Ordinal 0, marked true as the primary key, stored in column REQUEST_URI_KEY.
         */
        public final static Property RequestUriKey = new Property(0, String.class, "requestUriKey", true, "REQUEST_URI_KEY");
        public final static Property Ids = new Property(1, String.class, "ids", false, "IDS");
        public final static Property LastModified = new Property(2, Long.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property Filter = new Property(3, String.class, "filter", false, "FILTER");
    };


    public OrderRequestIdsDao(DaoConfig config) {
        super(config);
    }

    public OrderRequestIdsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // 'order_request_ids' (...), so running it against an existing schema does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
                "'REQUEST_URI_KEY' TEXT PRIMARY KEY NOT NULL ," + // 0: requestUriKey
                "'IDS' TEXT," + // 1: ids
                "'LAST_MODIFIED' INTEGER," + // 2: lastModified
                "'FILTER' TEXT);"); // 3: filter
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping an absent table is a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OrderRequestIds entity) {
        // The statement can be reused across entities, so clearing first makes a skipped null
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String requestUriKey = entity.getRequestUriKey();
        if (requestUriKey != null) {
            // Bind index is the property ordinal plus one, since SQLite parameters start at 1.
            stmt.bindString(1, requestUriKey);
        }
 
        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(2, ids);
        }
 
        Long lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindLong(3, lastModified);
        }
 
        String filter = entity.getFilter();
        if (filter != null) {
            stmt.bindString(4, filter);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at the offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderRequestIds readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so an SQL NULL becomes Java null and not the 0
        // or empty value the getter would return.
        OrderRequestIds entity = new OrderRequestIds(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // requestUriKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ids
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lastModified
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // filter
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderRequestIds entity, int offset) {
        // Refills an existing instance in place, using the same column order as the constructor
        // path.
        entity.setRequestUriKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIds(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastModified(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFilter(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(OrderRequestIds entity, long rowId) {
        // The row id is ignored because the text key was already set on the entity before insert.
        return entity.getRequestUriKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderRequestIds entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRequestUriKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to run updates on existing rows of this entity.
        return true;
    }
    
}
