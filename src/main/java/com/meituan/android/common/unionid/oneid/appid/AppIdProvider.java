/*
 * Serves one appid to other processes through a read-only content provider that callers address
 * with getUri. A query reads the appid from shared preferences first and falls back to sdcard
 * storage. The first non-empty value comes back as a one-row cursor, or null if neither source has
 * one. Write operations change nothing.
 */
package com.meituan.android.common.unionid.oneid.appid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.android.common.unionid.oneid.cache.OneIdSharePref;
import com.meituan.android.common.unionid.oneid.cache.OneIdStorage;
import com.meituan.android.common.unionid.oneid.util.AppUtil;

public final class AppIdProvider extends ContentProvider {
    /**
     * Column name of the single cursor column, so readers must look the value up by this name.
     */
    public static String APPID_COLUMN_NAME = "appid";
    private static final String SCHEME = "content://";
    private static final String AUTHORITY_POSTFIX = ".AppIdProvider";

    //外部进行ContentResovler调用时需要此参数
    public static Uri getUri(String packageName) {
        return Uri.parse(SCHEME + packageName + AUTHORITY_POSTFIX);
    }

    /**
     * Builds one row holding appid under columnName; the caller owns the cursor and should close
     * it.
     */
    static Cursor createCursor(String appid,String columnName) {
        String[] columns = {columnName};
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(new Object[]{appid});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Needs no setup because query fetches storage on each call.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Log.d("appid", "start query content provider:uri=" + uri + ",cur process=" + android.os.Process.myPid());
        //判断返回方式，优先级：
        // 1:通过SharePreference查询
        // 2:通过sdcard查询appid
        String appId;
        //Preference管理
        appId = OneIdSharePref.getInstance(AppUtil.getAppContext(getContext())).getLocalAppid();
        Log.d("appid", "content provider => get from share Preference:" + appId);
        // Null or empty falls through to the sdcard lookup.
        if (!TextUtils.isEmpty(appId)) {
            return createCursor(appId,APPID_COLUMN_NAME);
        }
        //sdcard管理
        appId = OneIdStorage.getAppIdBySdcard();
        Log.d("appid", "content provider => get from sdcard:" + appId);
        if (!TextUtils.isEmpty(appId)) {
            return createCursor(appId,APPID_COLUMN_NAME);
        }
        // Callers must handle a null cursor, not an empty one.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports zero affected rows; nothing is ever removed.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
