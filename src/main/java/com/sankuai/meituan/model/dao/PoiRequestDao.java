/*
 * Maps PoiRequest objects to the poi_request SQLite table through greenDAO's AbstractDao, keyed by
 * the String uriKey. Column order is fixed at URI_KEY, POI_IDS, EXTRAS, LAST_MODIFIED, and the
 * same order governs the Properties ordinals, the 1-based statement bindings in bindValues and the
 * 0-based cursor offsets in the read methods. Writes go through bindValues; reads build or refill
 * entities from a cursor row starting at a given offset. Changing a column means updating every
 * one of these in step.
 */
package com.sankuai.meituan.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoConfig;
import de.greenrobot.dao.Property;

public class PoiRequestDao extends AbstractDao<PoiRequest, String> {

    public static final String TABLENAME = "poi_request";

    /**
     * Properties of entity PoiRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order created by createTable and read by
         * readEntity.
         */
        public final static Property UriKey = new Property(0, String.class, "uriKey", true, "URI_KEY");
        public final static Property PoiIds = new Property(1, String.class, "poiIds", false, "POI_IDS");
        public final static Property Extras = new Property(2, String.class, "extras", false, "EXTRAS");
        public final static Property LastModified = new Property(3, Long.class, "lastModified", false, "LAST_MODIFIED");
    }


    public PoiRequestDao(DaoConfig config) {
        super(config);
    }

    public PoiRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'poi_request' (" +
                "'URI_KEY' TEXT PRIMARY KEY NOT NULL ," + // 0: uriKey
                "'POI_IDS' TEXT," + // 1: poiIds
                "'EXTRAS' TEXT," + // 2: extras
                "'LAST_MODIFIED' INTEGER);"); // 3: lastModified
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'poi_request'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PoiRequest entity) {
        // Null fields are skipped rather than bound, so clearing first makes them insert as SQL
        // NULL instead of keeping values from the previous entity bound to this reused statement.
        stmt.clearBindings();

        String uriKey = entity.getUriKey();
        if (uriKey != null) {
            stmt.bindString(1, uriKey);
        }

        String poiIds = entity.getPoiIds();
        if (poiIds != null) {
            stmt.bindString(2, poiIds);
        }

        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(3, extras);
        }

        Long lastModified = entity.getLastModified();
        if (lastModified != null) {
            // Binding index is 1-based, so column 3 is bound at 4.
            stmt.bindLong(4, lastModified);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at the row's first column, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public PoiRequest readEntity(Cursor cursor, int offset) {
        // Uses the four-argument constructor, so argument order must match column order.
        return new PoiRequest(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uriKey
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // poiIds
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // extras
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // lastModified
        );
    }

    @Override
    public void readEntity(Cursor cursor, PoiRequest entity, int offset) {
        // Refills an existing entity in place, overwriting every field, including with null.
        entity.setUriKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPoiIds(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtras(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastModified(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected String updateKeyAfterInsert(PoiRequest entity, long rowId) {
        return entity.getUriKey();
    }

    @Override
    public String getKey(PoiRequest entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getUriKey();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
