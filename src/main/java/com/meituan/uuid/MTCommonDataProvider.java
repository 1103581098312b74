/*
 * Serves a per-app identifier to other processes through a content provider whose authority is the
 * host package name plus a fixed suffix, so each installed app exposes its own. getUri builds the
 * URIs a caller uses to reach any app's provider, and onCreate registers the matching paths in the
 * static matcher that query and update consult. query either reads the stored value, registers one
 * with the server, or, on the delegate path, searches a chain of sources and stores the first
 * acceptable value in this app. update stores a value pushed by a caller, and every result comes
 * back as a one-row cursor.
 */
package com.meituan.uuid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class MTCommonDataProvider extends ContentProvider {

    /**
     * Appended to a package name to form the authority, so "com.example" becomes
     * "com.example.UUIDprovider"; getUri and onCreate both build it this way, which keeps built
     * URIs and registered ones in step.
     */
    private final static String AUTHORITY = ".UUIDprovider";

    private static final int UUID = 0; //获取uuid
    private static final int UUID_NEW = 6; //获取uuid
    private static final int QUERY = 1; //查询uuid
    private static final int SAVE = 2; //保存uuid
    private static final int SAVESELF = 3; //保存uuid，但只保存当前app
    private static final int SAVEALL = 4; //保存uuid到所有app
    private static final int REGISTER = 5; //uuid注册
    private static final int DELEGATE = 10; //代理服务，保存或者注册uuid


    /**
     * Static, so one matcher is shared by every instance in the process; URIs it cannot match fall
     * through to the null or zero results below.
     */
    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static final Uri getUri(String pkg, int flag) {
        String authority = pkg + AUTHORITY;
        String type = "query";
        switch (flag) {
            case UUID:
                type = "uuid";
                break;
            case UUID_NEW:
                type = "uuid_new";
                break;
            case QUERY:
                type = "query";
                break;
            case SAVE:
                type = "save";
                break;
            case SAVESELF:
                type = "saveself";
                break;
            case SAVEALL:
                type = "saveall";
                break;
            case REGISTER:
                type = "register";
                break;
            case DELEGATE:
                type = "delegate";
                break;
        }
        return Uri.parse("content://" + authority + "/" + type);
    }

    @Override
    public boolean onCreate() {
        String pkg = getContext().getPackageName();
        // Paths are registered under this app's own package, so a URI built for another package
        // matches only in that package's provider.
        mUriMatcher.addURI(pkg + AUTHORITY, "uuid_new", UUID_NEW);
        mUriMatcher.addURI(pkg + AUTHORITY, "uuid", UUID);
        mUriMatcher.addURI(pkg + AUTHORITY, "query", QUERY);
        mUriMatcher.addURI(pkg + AUTHORITY, "save", SAVE);
        mUriMatcher.addURI(pkg + AUTHORITY, "saveself", SAVESELF);
        mUriMatcher.addURI(pkg + AUTHORITY, "saveall", SAVEALL);
        mUriMatcher.addURI(pkg + AUTHORITY, "register", REGISTER);
        mUriMatcher.addURI(pkg + AUTHORITY, "delegate", DELEGATE);
        return true;
    }

    /**
     * Synchronized so that concurrent callers run the lookup, registration and save steps one at a
     * time; null is returned when the URI does not match or no source yields a value.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        Context app = UUIDUtils.getAppContext(getContext());

        switch (mUriMatcher.match(uri)) {
            case UUID_NEW:
            case UUID:
            case QUERY:{
                // The three read paths behave alike: only the locally stored value is returned,
                // with no registration, so an empty store gives null.
                String uuidStr = UUIDHelper.getUUIDFromLocal(app);
                if(!TextUtils.isEmpty(uuidStr)){
                    return createCursor(uuidStr);
                }
                break;
            }
            case REGISTER:{
                String uuidStr = UUIDHelper.registerFromServer(app);
                if(!TextUtils.isEmpty(uuidStr)){
                    UUIDSaveManager.getInstance().saveToCurrentApp(app, uuidStr);
                    return createCursor(uuidStr);
                }
                break;
            }
            case DELEGATE:{
                //0.检查preference中的uuid
                String realUUID = UUIDHelper.getFromPreference(app);
                // Sources are tried in order, and the first value passing checkUUIDValid is saved
                // to this app and returned, so the network steps run only when every local and
                // cross-app source fails.
                if(UUIDHelper.checkUUIDValid(realUUID)){
                    UUIDSaveManager.getInstance().saveToCurrentApp(app, realUUID);
                    return createCursor(realUUID);
                }

                //0.检查sdcard
                realUUID = UUIDHelper.getFromGlobalReadOnlyFile(getContext().getPackageName());
                if(UUIDHelper.checkUUIDValid(realUUID)){
                    UUIDSaveManager.getInstance().saveToCurrentApp(app, realUUID);
                    return createCursor(realUUID);
                }

                //1.sdcard根据优先级排序
                List<String> otherPackages = PackageHelper.getPackageNameList(getContext());
                //将现有包按优先级排序
                otherPackages = PackageHelper.sortPackagesByPriority(app, otherPackages);
                //确认为其他包才需要执行
                String pkgName = app.getPackageName();
                // The own package is dropped so that only other apps are searched;
                // List.remove(Object) removes just the first occurrence.
                otherPackages.remove(pkgName);
                // With no other package left, the default list is used instead, again without this
                // package.
                if(otherPackages.size() == 0){
                    otherPackages.addAll(PackageHelper.DEFAULT_PACKAGES);
                    otherPackages.remove(pkgName);

                }
                for(String pkg : otherPackages){
                    realUUID = UUIDHelper.getFromGlobalReadOnlyFile(pkg);
                    if(UUIDHelper.checkUUIDValid(realUUID)){
                        UUIDSaveManager.getInstance().saveToCurrentApp(app, realUUID);
                        return createCursor(realUUID);
                    }
                }

                //1.contentprovider根据优先级排序
                for (String pkg : otherPackages) {
                    // A second pass in the same priority order, this time asking each app's
                    // provider instead of reading its file.
                    realUUID = UUIDHelper.getFromOtherAppByContentProvider(app, pkg);
                    if (UUIDHelper.checkUUIDValid(realUUID)) {
                        UUIDSaveManager.getInstance().saveToCurrentApp(app, realUUID);
                        return createCursor(realUUID);
                    }
                }

                //2.sdcard的加密文件
                realUUID = UUIDHelper.getFromSdcardEncrypted(app);
                if(UUIDHelper.checkUUIDValid(realUUID)){
                    UUIDSaveManager.getInstance().saveToCurrentApp(app, realUUID);
                    return createCursor(realUUID);
                }

                //3.检查服务器
                realUUID = UUIDHelper.registerFromServer(app);
                if(UUIDHelper.checkUUIDValid(realUUID)){
                    UUIDSaveManager.getInstance().saveToCurrentApp(app, realUUID);
                    return createCursor(realUUID);
                }

                //4.再次向服务器注册
                realUUID = UUIDHelper.registerFromServer(app);
                // The final server attempt accepts any non-empty value, without the checkUUIDValid
                // test used for the earlier sources.
                if(!TextUtils.isEmpty(realUUID)){
                    UUIDSaveManager.getInstance().saveToCurrentApp(app, realUUID);
                    return createCursor(realUUID);
                }
                break;
            }
        }

        return null;
    }

    /**
     * Only saveself and saveall write: each needs a valid "uuid" entry in values and a caller
     * accepted by checkCallingPackageValid, and returns 1 when it saves, otherwise 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String arg2, String[] arg3) {
        Context app = UUIDUtils.getAppContext(getContext());
        String uuidStr = null;
        switch (mUriMatcher.match(uri)) {
            case SAVESELF:
                uuidStr = values.getAsString("uuid");
                if(UUIDHelper.checkUUIDValid(uuidStr) && UUIDHelper.checkCallingPackageValid(this)){
                    UUIDHelper.saveToSelf(app, uuidStr);
                    return 1;
                }

                break;
            case SAVEALL:
                uuidStr = values.getAsString("uuid");
                if(UUIDHelper.checkUUIDValid(uuidStr) && UUIDHelper.checkCallingPackageValid(this)){
                    UUIDHelper.saveToAll(app, uuidStr);
                    return 1;
                }

                break;
            default:
                break;
        }
        return 0;
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Wraps the value in a one-row cursor with a single column named "uuid", which callers read
     * the value from.
     */
    static Cursor createCursor(String uuid) {
        String[] cursor_name = { "uuid" };
        MatrixCursor cursor = new MatrixCursor(cursor_name);
        cursor.addRow(new Object[] { uuid });
        return cursor;
    }
}
