/*
 * Stores cache entries in one SQLite table, one row per key K with a timestamp T, a data blob V
 * and a tag H. Each database method is synchronized on the instance, gets a database from the
 * shared manager, runs one statement and releases the database in a finally block. Failures are
 * printed and turned into a sentinel result such as -1, 0, false or null. touch and
 * getTimestampFromEnd call other methods of this class, which works because the monitor is
 * reentrant. Trimming works in two steps: getTimestampFromEnd finds a cutoff time, then
 * deleteOlderThan removes the rows older than it.
 */
package com.dianping.dataservice.cache.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.dianping.dataservice.cache.CacheStorage;

/**
 * 基于SQLITE实现的缓存存储
 * 表字段：K 键，T 时间戳，V 数据，H 附加标识
 */
public class SqliteCacheStorage implements CacheStorage {
	/**
	 * 数据库对象
	 */
	protected SQLiteOpenHelper mDBHelper;
	/**
	 * 数据表名称
	 */
	protected String mTableName;
	/**
	 * Every query and statement opens and releases its database through this manager, not through
	 * mDBHelper directly.
	 */
	private DatabaseManager dbManager;

	/**
	 * SqliteCacheStorage
	 * 
	 * @param dbHelper
	 *            DB
	 * @param tableName
	 *            表名
	 */
	public SqliteCacheStorage(SQLiteOpenHelper dbHelper, String tableName) {
		super();
		this.mDBHelper = dbHelper;
		this.mTableName = tableName;
		this.dbManager = DatabaseManager.getInstance(dbHelper);
	}

	@Override
	public synchronized long getTimestamp(String key) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.dbManager.openReadableDatabase();
			cursor = db.rawQuery("SELECT T FROM " + mTableName + " WHERE K=?", new String[] { key });
			if (cursor.moveToFirst()) {
				return cursor.getLong(0);
			}
			// -1 means the key is missing; an exception also gives -1, so callers cannot tell the
			// two apart.
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

	/**
	 * 按时间升序跳过多出的记录，返回最新count条中最早一条的时间戳；记录数不超过count时返回0
	 */
	@Override
	public synchronized long getTimestampFromEnd(int count) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.dbManager.openReadableDatabase();
			// getCount opens and releases the database through the manager on its own while this
			// one is still held; the same thread already owns the lock, so the call does not
			// block.
			int listSize = getCount();
			int exceptCount = listSize - count;
			if (exceptCount > 0) {
				// Example: with 10 rows and count 3, exceptCount is 7, and offset 7 in ascending
				// order selects the 8th oldest row, which is the oldest of the newest three.
				cursor = db.rawQuery("SELECT T FROM " + mTableName + " ORDER BY T ASC LIMIT 1 OFFSET " + exceptCount,
						null);
				if (cursor.moveToFirst()) {
					return cursor.getLong(0);
				}
				return -1;
			} else {
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

	@Override
	public synchronized int deleteOlderThan(long timestamp) {
		SQLiteDatabase db = null;
		try {
			db = this.dbManager.openWritableDatabase();
			// The comparison is strict, so rows whose T equals the cutoff are kept.
			return db.delete(mTableName, "T < " + timestamp, null);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

	@Override
	public synchronized int updateEntry(String key, byte[] value, long timestamp, String etag) {
		SQLiteDatabase db = null;
		try {
			db = this.dbManager.openWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("K", key);
			contentValues.put("T", timestamp);
			// A null value or etag is left out of the update, so the stored V or H keeps its old
			// content instead of being set to NULL.
			if (value != null) {
				contentValues.put("V", value);
			}
			if (etag != null) {
				contentValues.put("H", etag);
			}
			// Returns the number of rows changed, which is 0 when no row has this key, so this
			// never creates a row.
			return db.update(mTableName, contentValues, "K=?", new String[] { key });
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

	@Override
	public synchronized CacheEntry getEntry(String key) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.dbManager.openReadableDatabase();
			cursor = db.rawQuery("SELECT T,V,H FROM " + mTableName + " WHERE K=?", new String[] { key });
			if (cursor.moveToFirst()) {
				long ts = cursor.getLong(0);
				byte[] v = cursor.getBlob(1);
				String etag = cursor.getString(2);
				return new CacheEntry(key, v, ts, etag);
			}
			// null covers both a missing key and a failed query.
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

	@Override
	public synchronized boolean touch(String key, long timestamp) {
		// Checks first that the row exists; a negative result means it is missing or the read
		// failed.
		long ts = getTimestamp(key);
		if (ts < 0) {
			return false;
		}
		// Passing null value and etag changes only T and leaves the cached data and tag untouched.
		return updateEntry(key, null, timestamp, null) > 0;
	}

	@Override
	public synchronized boolean remove(String key) {
		SQLiteDatabase db = null;
		try {
			db = this.dbManager.openWritableDatabase();
			return db.delete(mTableName, "K = ?", new String[] { key }) > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

	@Override
	public synchronized void clear() {
		SQLiteDatabase db = null;
		try {
			db = this.dbManager.openWritableDatabase();
			db.delete(mTableName, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	@Override
	public synchronized int getCount() {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.dbManager.openReadableDatabase();
			cursor = db.rawQuery("SELECT COUNT(*) FROM " + mTableName, null);
			if (cursor.moveToFirst()) {
				return cursor.getInt(0);
			}
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

	@Override
	public synchronized boolean insert(String key, byte[] value, long timestamp, String etag) {
		SQLiteDatabase db = null;
		try {
			db = this.dbManager.openWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("K", key);
			contentValues.put("T", timestamp);
			contentValues.put("V", value);
			if (etag != null) {
				contentValues.put("H", etag);
			}
			// Under CONFLICT_REPLACE, a row that breaks a uniqueness constraint is replaced rather
			// than failing. insertWithOnConflict returns the new row id, or -1 on error, so only a
			// positive id counts as success.
			long result = db.insertWithOnConflict(mTableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
			return result > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null){
				this.dbManager.closeDatabase();
			}
		}
	}

}
