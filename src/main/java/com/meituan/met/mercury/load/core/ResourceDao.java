/*
 * Stores and queries resource records in the SQLite table "resource" through one lazily created
 * instance. Public methods turn their filters into a WhereClause, which is a parameterised
 * selection plus its argument array. They hand it to private helpers, and each helper acquires a
 * DbSession, opens the writable database, runs one statement or transaction, then releases and
 * closes everything. Writes are upserts: an update by the clause, with an insert only when nothing
 * matched and the values carry business, name and version. Failures are printed and swallowed, so
 * callers see null, 0 or no effect instead of an exception.
 */
package com.meituan.met.mercury.load.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.meituan.met.mercury.load.bean.ResourceIdVersion;
import com.meituan.met.mercury.load.repository.db.ResourceDbHelper;
import com.sankuai.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every public operation goes through the instance from getInstance, since the constructor is
 * private, so all callers share one ResourceDbHelper.
 */
@Deprecated
class ResourceDao {
    /**
     * Volatile so that a thread seeing a non-null instance in the unlocked check also sees the
     * fully constructed object.
     */
    private static volatile ResourceDao instance = null;
    private ResourceDbHelper dbHelper;

    private ResourceDao() {
        dbHelper = new ResourceDbHelper(AppContextHolder.getContext());
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static ResourceDao getInstance() {
        if (instance == null) {
            synchronized (ResourceDao.class) {
                if (instance == null) {
                    instance = new ResourceDao();
                }
            }
        }
        return instance;
    }

    /**
     * Each close helper skips null or already closed objects and prints instead of throwing, so
     * one failing close inside a finally block does not stop the next one from running.
     */
    private static void closeDatabase(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            try {
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeSession(DbSession session) {
        if (session != null) {
            try {
                session.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询符合指定条件的resource资源
     *
     * @param whereClause 条件子句
     * @param selectionArgs 选择参数
     * @return 返回符合条件的resource资源列表
     */
    private List<DDResource> queryResources(String whereClause, String[] selectionArgs) {
        DbSession session = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            session = DbSession.acquire();
            db = dbHelper.getWritableDatabase();
            cursor = db.query("resource", null, whereClause, selectionArgs, null, null, null);
            // The cursor is copied into a full list here because the finally block closes it right
            // after; any exception falls through to return null, so callers must handle null as
            // well as an empty list.
            return cursorToResources(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleanup releases the session first, then closes the cursor and the database, each in
            // its own guarded helper.
            closeSession(session);
            closeCursor(cursor);
            closeDatabase(db);
        }
        return null;
    }

    private void updateOrInsert(ContentValues values, String whereClause,
                                String[] selectionArgs) {
        DbSession session = null;
        SQLiteDatabase db = null;

        try {
            session = DbSession.acquire();
            db = dbHelper.getWritableDatabase();

            // When no row matches, a new row is inserted only if the values carry the row's key
            // columns; a partial set of columns updates existing rows only.
            int count = db.updateWithOnConflict("resource", values,
                    whereClause, selectionArgs, SQLiteDatabase.CONFLICT_REPLACE);
            if (count <= 0 && values.containsKey("business") && values.containsKey("name")
                    && values.containsKey("version")) {
                // CONFLICT_REPLACE makes a write that breaks a unique constraint delete the
                // clashing row and take its place rather than fail.
                db.insertWithOnConflict("resource", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSession(session);
            closeDatabase(db);
        }
    }

    private void batchUpdateOrInsert(Map<ContentValues, WhereClause> updateValueClauseMap) {
        // A null or empty map returns before any session or database is opened.
        if (updateValueClauseMap == null || updateValueClauseMap.size() < 1) {
            return;
        }
        DbSession session = null;
        SQLiteDatabase db = null;

        try {
            session = DbSession.acquire();
            db = dbHelper.getWritableDatabase();
            // All entries share one transaction: setTransactionSuccessful is reached only after
            // every update and insert finished, so an exception in any entry makes endTransaction
            // roll back the whole batch.
            db.beginTransaction();
            try {
                for (Map.Entry<ContentValues, WhereClause> entry : updateValueClauseMap.entrySet()) {
                    ContentValues values = entry.getKey();
                    WhereClause clause = entry.getValue();
                    int count = db.updateWithOnConflict("resource", values,
                            clause.selection, clause.selectionArgs, SQLiteDatabase.CONFLICT_REPLACE);
                    if (count <= 0 && values.containsKey("business") && values.containsKey("name")
                            && values.containsKey("version")) {
                        db.insertWithOnConflict("resource", null, values,
                                SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }

                db.setTransactionSuccessful();
            } finally {
                // The transaction is ended here, in the inner finally, before the outer finally
                // closes the database.
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSession(session);
            closeDatabase(db);
        }
    }

    private int deleteResources(String whereClause, String[] whereArgs) {
        DbSession session = null;
        SQLiteDatabase db = null;

        try {
            session = DbSession.acquire();
            db = dbHelper.getWritableDatabase();
            // Returns the number of deleted rows; on failure the catch falls through to 0, the
            // same value as when nothing matched.
            return db.delete("resource", whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSession(session);
            closeDatabase(db);
        }
        return 0;
    }

    public List<DDResource> queryByBusiness(String business) {
        // The null name is dropped by WhereClause.fromMap, so only the business filter remains.
        return queryByBusinessAndName(business, (String) null);
    }

    /**
     * 根据业务名和id查询resource
     *
     * @param business 业务名
     * @param id 资源id
     * @return 返回满足条件的resource列表
     */
    public List<DDResource> queryByBusinessAndName(String business, String id) {
        return queryByBusinessNameVersion(business, id, null);
    }

    /**
     * 返回第一个满足条件的资源
     *
     * @param business 业务名
     * @param id 资源ID
     * @param version 资源版本
     * @return 第一个匹配的资源信息
     */
    public DDResource findFirst(String business, String id, String version) {
        List<DDResource> result = queryByBusinessNameVersion(business, id, version);
        // A failed query (null) and no match both yield null; with several matches the first row
        // returned wins, and no ordering is requested.
        if (!ListUtils.isEmpty(result)) {
            return result.get(0);
        } else {
            return null;
        }
    }

    public DDResource findByBusinessAndMd5(String business, String md5) {
        Map<String, Object> params = new HashMap<>();
        params.put("business", business);
        params.put("md5", md5);
        WhereClause whereClause = WhereClause.fromMap(params);
        // The two conditions come from a HashMap, so their order follows its iteration; the args
        // are added in the same loop, so each ? still lines up with its value.
        List<DDResource> result = queryResources(whereClause.selection, whereClause.selectionArgs);
        if (!ListUtils.isEmpty(result)) {
            return result.get(0);
        } else {
            return null;
        }
    }

    /**
     * 查询符合指定条件的resource资源
     *
     * @param business 业务名
     * @param id 资源ID
     * @param version 资源版本号
     * @return 返回符合条件的resource资源列表
     */
    public List<DDResource> queryByBusinessNameVersion(String business, String id, String version) {
        WhereClause whereClause = WhereClause.forBusinessNameVersion(business, id, version);
        return queryResources(whereClause.selection, whereClause.selectionArgs);
    }

    public List<DDResource> queryByBusinessNameNewest(String business, String id, Integer isNewest,
                                            Integer deleteState) {
        Set<String> resourceIds = new HashSet<>();
        // A one-element set yields "name IN (?)", which tests the single name for equality.
        resourceIds.add(id);
        return queryByBusinessNewestState(business, isNewest, deleteState, resourceIds);
    }

    public List<DDResource> queryByBusinessModeName (String business, Set<Integer> modes,
                                           Set<String> resourceIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("business", business);
        // Sets become IN lists, with the Integer modes bound as their toString text; an empty set
        // adds no condition and so does not restrict that column.
        params.put("mode", modes);
        params.put("name", resourceIds);
        WhereClause whereClause = WhereClause.fromMap(params);
        return queryResources(whereClause.selection, whereClause.selectionArgs);
    }

    public List<DDResource> queryByBusinessNewestState(String business, Integer isNewest, Integer deleteState,
                                             Set<String> resourceIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("business", business);
        // A null isNewest or deleteState, and a null or empty resourceIds set, are left out of the
        // selection rather than matching nothing.
        params.put("isNewest", isNewest);
        params.put("deleteState", deleteState);
        params.put("name", resourceIds);
        WhereClause whereClause = WhereClause.fromMap(params);
        return queryResources(whereClause.selection, whereClause.selectionArgs);
    }

    public List<DDResource> queryByDeleteState(Integer deleteState) {
        Map<String, Object> params = new HashMap<>();
        // With a null deleteState the map still holds one key, so fromMap returns an empty
        // selection with no args rather than null.
        params.put("deleteState", deleteState);
        WhereClause whereClause = WhereClause.fromMap(params);
        return queryResources(whereClause.selection, whereClause.selectionArgs);
    }

    /**
     * 保存资源信息
     *
     * @param resource resource资源对象
     */
    public void save(DDResource resource) {
        // Business, name and version must be non-empty, the same columns updateOrInsert requires
        // before it may insert, so a valid resource always qualifies for the insert fallback.
        if (!isValidResource(resource)) {
            return;
        }
        ContentValues values = toContentValues(resource);

        // 如果是保存最新版本信息，需要将之前最新版本信息置为旧版本
        if (resource.getIsNewest() == 1) {
            // Demotion runs before the write so the saved row ends up newest. Example: v1 stored
            // with isNewest 1; saving v2 as newest sets v1 to 0, then inserts v2 with 1. Resaving
            // v1 as newest demotes it to 0, and the final update sets it back to 1. The two writes
            // are separate calls, each with its own session and database, not one transaction.
            List<DDResource> result = queryByBusinessNameNewest(resource.getBusiness(), resource.getName(),
                    Integer.valueOf(1), null);
            if (result != null && result.size() > 0) {
                WhereClause clause =
                        WhereClause.forBusinessName(resource.getBusiness(), resource.getName(),
                                Integer.valueOf(1));
                ContentValues updateValues = new ContentValues();
                updateValues.put("isNewest", Integer.valueOf(0));
                updateOrInsert(updateValues, clause.selection, clause.selectionArgs);
            }
        }

        // Rows matching business, name and version are overwritten with every column; if none
        // match, a new row is inserted.
        WhereClause clause = WhereClause.forBusinessNameVersion(resource.getBusiness(), resource.getName(), resource.getVersion());
        updateOrInsert(values, clause.selection, clause.selectionArgs);
    }

    // 根据条件更新指定字段状态
    public void updateFieldForNames(String business,
                                    Set<String> names,
                                    String field,
                                    Integer filterValue,
                                    Integer updatedValue) {
        // 未指定资源名时，更新该业务下所有满足条件的资源
        if (names == null || names.isEmpty()) {
            // field names one column used both as the filter and as the target. Example: field
            // "deleteState", filterValue 0, updatedValue 1 turns every 0 in the business into 1. A
            // null filterValue drops that condition. The values hold only this column, so no row
            // is ever inserted.
            Map<String, Object> params = new HashMap<>();
            params.put("business", business);
            params.put(field, filterValue);
            WhereClause clause = WhereClause.fromMap(params);
            ContentValues updateValues = new ContentValues();
            updateValues.put(field, updatedValue);
            updateOrInsert(updateValues, clause.selection, clause.selectionArgs);
        } else {
            // 各条更新的ContentValues内容相同，按对象身份区分键
            Map<ContentValues, WhereClause> updateValueClauseMap = new IdentityHashMap<>();
            // ContentValues compares by content, so with a plain HashMap these equal values would
            // collapse into one key, and only the last name's clause would survive.
            for (String name : names) {
                Map<String, Object> params = new HashMap<>();
                params.put("business", business);
                params.put("name", name);
                params.put(field, filterValue);
                WhereClause clause = WhereClause.fromMap(params);
                ContentValues updateValues = new ContentValues();
                updateValues.put(field, updatedValue);
                updateValueClauseMap.put(updateValues, clause);
            }
            // All per-name updates run in one transaction, so they apply together or not at all.
            batchUpdateOrInsert(updateValueClauseMap);
        }
    }

    public void updateFieldForResources(String business,
                                    List<ResourceIdVersion> resources,
                                    String field,
                                    Integer filterValue,
                                    Integer updatedValue) {
        // A null or empty list returns without touching the database.
        if (ListUtils.isEmpty(resources)) {
            return;
        }

        // 各条更新的ContentValues内容相同，按对象身份区分键
        Map<ContentValues, WhereClause> updateValueClauseMap = new IdentityHashMap<>();
        for (ResourceIdVersion resource : resources) {
            Map<String, Object> params = new HashMap<>();
            params.put("business", business);
            // Each entry targets one business, name and version; a null version is dropped from
            // that entry's selection, which then covers every version of the name.
            params.put("name", resource.id);
            params.put("version", resource.version);
            params.put(field, filterValue);
            WhereClause clause = WhereClause.fromMap(params);
            ContentValues updateValues = new ContentValues();
            updateValues.put(field, updatedValue);
            updateValueClauseMap.put(updateValues, clause);
        }
        batchUpdateOrInsert(updateValueClauseMap);
    }

    public int deleteById(int id) {
        // id非法的话，不需要执行删除操作
        if (id <= 0) {
            return 0;
        }
        Map<String, Object> params = new HashMap<>();
        // Filters on the _id column alone, bound as the text of the int.
        params.put("_id", id);
        WhereClause clause = WhereClause.fromMap(params);
        return deleteResources(clause.selection, clause.selectionArgs);
    }

    /**
     * 将数据库游标对象转换成资源列表
     *
     * @param cursor 数据库游标
     *
     * @return 资源列表
     */
    private static List<DDResource> cursorToResources(Cursor cursor) {
        // A null cursor gives null, while a cursor with no rows gives an empty list.
        if (cursor == null) {
            return null;
        }
        List<DDResource> result = new ArrayList<>();
        // moveToNext starts before the first row, so the loop visits each row once; updateTime is
        // written by save but not read back here.
        while(cursor.moveToNext()) {
            DDResource.Builder builder = new DDResource.Builder();
            builder.setBusiness(cursor.getString(cursor.getColumnIndex("business")))
                    .setName(cursor.getString(cursor.getColumnIndex("name")))
                    .setVersion(cursor.getString(cursor.getColumnIndex("version")))
                    .setMd5(cursor.getString(cursor.getColumnIndex("md5")))
                    .setTags(cursor.getString(cursor.getColumnIndex("tags")))
                    .setUrl(cursor.getString(cursor.getColumnIndex("url")))
                    .setLocalPath(cursor.getString(cursor.getColumnIndex("localPath")))
                    .setMode(cursor.getInt(cursor.getColumnIndex("mode")))
                    .setIsNewest(cursor.getInt(cursor.getColumnIndex("isNewest")))
                    .setDeleteState(cursor.getInt(cursor.getColumnIndex("deleteState")))
                    .setFromNet(false); // 从数据库中读取特意设置为false
            result.add(builder.build());
        }
        return result;
    }


    /**
     * 构建查询语句的Where部分
     *
     * @param types 查询字段
     *
     * @return where字句
     */
    private static String buildWhereClause(String... types) {
        // Example: ("business", "name") gives "business = ? AND name = ?"; no arguments give an
        // empty string.
        StringBuilder builder = new StringBuilder();
        for (String type : types) {
            if (builder.length() > 0) {
                builder.append(" AND ");
            }
            builder.append(type);
            builder.append(" = ?");
        }
        return builder.toString();
    }

    private static boolean isValidResource(DDResource resource) {
        return resource != null &&
                !TextUtils.isEmpty(resource.getBusiness()) &&
                !TextUtils.isEmpty(resource.getName()) &&
                !TextUtils.isEmpty(resource.getVersion());
    }

    private static ContentValues toContentValues(DDResource resource) {
        if (resource == null) {
            return null;
        }
        // updateTime is stamped with the current time on each conversion, so every save refreshes
        // it.
        ContentValues values = new ContentValues();
        values.put("name", resource.getName());
        values.put("business", resource.getBusiness());
        values.put("version", resource.getVersion());
        values.put("md5", resource.getMd5());
        values.put("tags", resource.getTags());
        values.put("url", resource.getUrl());
        values.put("localPath", resource.getLocalPath());
        values.put("updateTime", Long.valueOf(System.currentTimeMillis()));
        values.put("mode", Integer.valueOf(resource.getMode()));
        values.put("isNewest", Integer.valueOf(resource.getIsNewest()));
        values.put("deleteState", Integer.valueOf(resource.getDeleteState()));

        return values;
    }

    /**
     * selection and selectionArgs stay parallel: the n-th ? in selection is bound to the n-th
     * entry of selectionArgs.
     */
    static class WhereClause {
        String selection;
        String[] selectionArgs;

        WhereClause(String selection, String[] selectionArgs) {
            this.selection = selection;
            this.selectionArgs = selectionArgs;
        }

        /**
         * The shortcut factories all go through forResource, whose null parameters are dropped, so
         * forBusiness filters on business and, when given, isNewest only.
         */
        static WhereClause forBusiness(String business, Integer isNewest) {
            return forResource(business, null, null, isNewest);
        }

        static WhereClause forBusinessName(String business, String id, Integer isNewest) {
            return forResource(business, id, null, isNewest);
        }

        static WhereClause forBusinessNameVersion(String business, String id, String version) {
            return forResource(business, id, version, null);
        }

        static WhereClause forResource(String business, String id, String version, Integer isNewest) {
            Map<String, Object> params = new HashMap<>();
            params.put("business", business);
            params.put("name", id);
            params.put("version", version);
            params.put("isNewest", isNewest);
            return fromMap(params);
        }

        static WhereClause fromMap(Map<String, Object> params) {
            // Returns null only for a null or empty map; a map whose values are all null or empty
            // collections gives an empty selection with no args.
            if (params == null || params.isEmpty()) {
                return null;
            }
            StringBuilder selection = new StringBuilder();
            List<String> selectionArgs = new ArrayList<>();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }

                // Example: {business: "a", mode: [1, 2]} yields "business = ? AND mode IN (?,?)"
                // with args ["a", "1", "2"], though the condition order follows HashMap iteration.
                if (value instanceof Collection<?>) {
                    Collection valueCollection = (Collection) value;
                    if (valueCollection.size() > 0) {
                        Iterator iterator = valueCollection.iterator();
                        StringBuilder curSelection = new StringBuilder();
                        // 通过拼装?的个数来表示不同数量的in查询
                        curSelection.append(" IN (");
                        // The first ? is written before the loop so that commas only fall between
                        // placeholders.
                        curSelection.append("?");
                        selectionArgs.add(iterator.next().toString());
                        while (iterator.hasNext()) {
                            curSelection.append(",?");
                            selectionArgs.add(iterator.next().toString());
                        }
                        curSelection.append(")");
                        appendCondition(selection, entry.getKey(), curSelection.toString());
                    }
                } else {
                    appendCondition(selection, entry.getKey(), " = ?");
                    // Every scalar value, numbers included, is bound as its toString text.
                    selectionArgs.add(value.toString());
                }
            }

            return new WhereClause(selection.toString(), selectionArgs.toArray(new String[selectionArgs.size()]));
        }

        private static void appendCondition(StringBuilder condition, String arg, String operator) {
            // " AND " is inserted only once a condition exists, so the first condition has no
            // leading connector.
            if (condition.length() > 0) {
                condition.append(" AND ");
            }
            condition.append(arg);
            condition.append(operator);
        }
    }
}
