/*
 * Runs a caller-supplied SQL query against an SQLite database file and returns up to MAX_ROWS
 * rows, each as an ordered map from column name to string value. When Holmes has a state holder,
 * the query is delegated to it. Otherwise the file is found in the app's database directory or
 * under the external storage root, opened read-only, and read through a cursor that is closed
 * together with the database. The method is synchronized on the class, so callers run one query at
 * a time.
 */
package com.meituan.android.common.holmes.scanner;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Holmes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SqlScanner {
    /**
     * Upper bound on returned rows; rows beyond it are dropped without an error.
     */
    private static final int MAX_ROWS = 4000;

    /**
     * 查询SQLite的内容
     *
     * @param dbName 数据库名称
     * @param selectSql 查询数据库sql
     * @param location 表示数据库文件位置的类型,为0表示是应用的数据目录的数据库,
     *                 其他值表示是外置存储的数据库文件
     * @return 查询数据库的结果表
     */
    public static synchronized List<Map<String, String>> querySql(String dbName, String selectSql, String location) {
        if (TextUtils.isEmpty(dbName)) {
            throw new RuntimeException("db name is null");
        }
        if (TextUtils.isEmpty(selectSql)) {
            throw new RuntimeException("db sql command is null");
        }
        Context context = Holmes.getAppContext();
        if (context == null) {
            throw new RuntimeException("the context is null in SqlScanner");
        }

        if (Holmes.getStateHolder() != null) {
            return Holmes.getStateHolder().query(dbName, selectSql, location);
        } else {
            List<Map<String, String>> results = new ArrayList<>();
            File dataBaseFile;
            // Any location other than "0", including null, is treated as a path relative to the
            // external storage root.
            if (!TextUtils.equals("0", location)) {
                String state = Environment.getExternalStorageState();
                if (!state.equals(Environment.MEDIA_MOUNTED)) {
                    throw new RuntimeException("the sd card is not mounted");
                }
                // Paths under the app's own Android/data directory skip the READ_EXTERNAL_STORAGE
                // check; any other relative path needs that permission granted.
                if (!dbName.startsWith("Android/data/" + context.getPackageName())) {
                    // 检查sd卡权限
                    if (ContextCompat.checkSelfPermission(context,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        throw new RuntimeException("the sd card permission is not granted");
                    }
                }
                File externalDir = Environment.getExternalStorageDirectory();
                dataBaseFile = new File(externalDir.getAbsolutePath(),
                        dbName);
                // After canonicalising both paths, names that resolve outside the external root,
                // such as "../other.db", are rejected.
                if (!isWithin(externalDir, dataBaseFile)) {
                    throw new RuntimeException(dbName + " is not exists.");
                }
            } else {
                // 根据文件名获取数据库文件
                dataBaseFile = context.getDatabasePath(dbName);
            }

            if (dataBaseFile == null || !dataBaseFile.exists()) {
                throw new RuntimeException(dbName + " is not exists.");
            }
            // 根据数据库文件获取SQLiteDatabase
            SQLiteDatabase database = null;
            String dbPath = dataBaseFile.getPath();
            try {
                database = SQLiteDatabase.openDatabase(
                        dbPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (Exception e) {
                //重试打开两次
                for (int i = 0; i < 2; i++) {
                    try {
                        database = SQLiteDatabase.openDatabase(
                                dbPath, null, SQLiteDatabase.OPEN_READONLY);
                    } catch (Exception ex) {
                        //ignore
                    }
                    if (database != null) {
                        break;
                    }
                }
            }
            if (database == null) {
                throw new RuntimeException("the SQLiteDatabase is null");
            }
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(selectSql, null);
                // 从selectSql重获取最多MAX_ROWS行
                if (cursor != null && cursor.getCount() > 0) {
                    int colNumber = cursor.getColumnCount();
                    int rowCount = 0;
                    while (cursor.moveToNext() && rowCount < MAX_ROWS) {
                        rowCount++;
                        Map<String, String> result = new LinkedHashMap<>();
                        for (int i = 0; i < colNumber; i++) {
                            String columnName = cursor.getColumnName(i);
                            //获取某一列的值
                            String columnValue = cursor.getType(i) == Cursor.FIELD_TYPE_BLOB
                                    ? "blob data" : cursor.getString(i);
                            // With duplicate column names, such as a join selecting two id
                            // columns, the later value overwrites the earlier under one key.
                            result.put(columnName, columnValue);
                        }
                        if (result.size() > 0) {
                            // 保存一行的map
                            results.add(result);
                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            }
            return results;
        }
    }

    private static boolean isWithin(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // A separator is appended before the prefix test so that a sibling such as
            // /storage/sdcard2 does not count as inside /storage/sdcard.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

}
