/*
 * Sets up the SQLite cache database file mapi.db with three tables, c0, c1 and c2, using the base
 * class's createTable and dropTable helpers; on upgrade all three are dropped and recreated,
 * discarding cached rows.
 */
package com.dianping.dataservice.mapi.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dianping.dataservice.cache.impl.CacheDatabaseHelper;

public class DPCacheDatabaseHelper extends CacheDatabaseHelper{
	
	private static final String DATABASE_NAME = "mapi.db";

	/**
	 * Raising this number makes existing installs run onUpgrade, which empties all three tables.
	 */
	private static final int DATABASE_VERSION = 5;
	
	public DPCacheDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db, "c0");
		createTable(db, "c1");
		createTable(db, "c2");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		dropTable(db, "c0");
		dropTable(db, "c1");
		dropTable(db, "c2");
		onCreate(db);
	}

}
