/*
 * Stores one string per alias in a file under a fixed storage directory, through one StorageHandle
 * per alias. Each handle is created on first use and never removed. Reads answer from the
 * in-memory cache while a value or a clear is pending, and otherwise read the file under a read
 * lock. Writes update the cache at once, then write or delete the file on the calling thread or on
 * the JarvisExecutor pool. A null value means removal: the handle marks itself cleared, and the
 * write deletes the file.
 */
package com.sankuai.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class JsonStorage {

    /**
     * Guarded by the synchronized getStorage, so every call for one alias shares one handle and
     * its cache.
     */
    private static final HashMap<String, StorageHandle> storages = new HashMap<>();

    private static final String storageName = "JsonStorage";

    /**
     * onValue receives the loaded string, which may be null. onDone reports whether a save or
     * removal succeeded.
     */
    public static interface StorageCallback {
        void onValue(String value);
        void onDone(boolean isSuccess);
    }

    /**
     * The alias is used unchanged as the file name inside the StorageDirectory directory.
     */
    private static File getStorageFile(Context context, String key) {
        return new File(
                com.meituan.android.cipstorage.StorageDirectory.getDirectory(context, "mtplatform_common_utils", storageName),
                key);
    }

    /**
     * 从cip异步读取json文件，不关心读取结果
     *
     * @param context 上下文
     * @param alias Json文件的别名
     */
    public static void prefetch(Context context, String alias) {
        getAsync(context, alias, null);
    }

    /**
     * 从cip异步读取json文件
     *
     * @param context 上下文
     * @param alias Json文件的别名
     * @param callback 结果回调接口
     */
    public static void getAsync(Context context, String alias, StorageCallback callback) {
        if (context == null || TextUtils.isEmpty(alias)) {
            if (callback != null) {
                callback.onDone(false);
            }
            return;
        }
        getStorage(context, alias).loadAsync(callback);
    }

    /**
     * 从cip同步读取json文件
     *
     * @param context 上下文
     * @param alias Json文件的别名
     */
    public static String get(Context context, String alias) {
        if (context == null || TextUtils.isEmpty(alias)) {
            return null;
        }
        return getStorage(context, alias).load();
    }

    /**
     * 不需要感知结果的异步存储方法
     *
     * @param context 上下文
     * @param alias Json文件的别名
     * @param json 待写入的Json文件
     */
    public static void put(Context context, String alias, String json) {
        putAsync(context, alias, json, null);
    }

    /**
     * 异步存储方法
     *
     * @param context 上下文
     * @param alias Json文件的别名
     * @param json 待写入的Json文件
     * @param callback 结果回调接口
     */
    public static void putAsync(Context context, String alias, String json, StorageCallback callback) {
        if (context == null || TextUtils.isEmpty(alias)) {
            if (callback != null) {
                callback.onDone(false);
            }
            return;
        }
        getStorage(context, alias).saveAsync(json, callback);
    }

    /**
     * 同步存储方法
     *
     * @param context 上下文
     * @param alias Json文件的别名
     * @param json 待写入的Json文件
     * @return true or false
     */
    public static boolean save(Context context, String alias, String json) {
        if (context == null || TextUtils.isEmpty(alias)) {
            return false;
        }
        return getStorage(context, alias).save(json);
    }

    /**
     * 异步删除方法，等同于put(context, alias, null)
     *
     * @param context 上下文
     * @param alias Json文件的别名
     */
    public static void remove(Context context, String alias) {
        put(context, alias, null);
    }

    /**
     * 异步删除方法
     *
     * @param context 上下文
     * @param alias Json文件的别名
     * @param callback 结果回调接口
     */
    public static void removeAsync(Context context, String alias, StorageCallback callback) {
        putAsync(context, alias, null, callback);
    }

    /**
     * 同步删除方法
     *
     * @param context 上下文
     * @param alias Json文件的别名
     * @return true or false
     */
    public static boolean delete(Context context, String alias) {
        return save(context, alias, null);
    }

    /**
     * Class-level locking stops two threads from creating separate handles for a new alias. Only
     * the first caller's context is kept.
     */
    private synchronized  static StorageHandle getStorage(Context context, String alias) {
        if (!storages.containsKey(alias)) {
            StorageHandle storageHandle = new StorageHandle(context, alias);
            storages.put(alias, storageHandle);
        }
        return storages.get(alias);
    }

    /**
     * 单个Json文件的句柄，在内存中缓存待写入的内容
     */
    private static class StorageHandle {

        /**
         * Set when a null value is stored; write resets it when it starts the deletion. While it
         * is set, reads return null without touching the file.
         */
        private volatile boolean cleared;
        /**
         * Holds a value not yet claimed by a write. write sets it back to null when it claims the
         * value, so later reads go to the file.
         */
        private volatile String cachedValue;
        private final String name;
        private final Context context;
        /**
         * Reads take the read lock and writes or deletes take the write lock, so a load never
         * overlaps this handle's file update.
         */
        private ReadWriteLock lock;

        private StorageHandle(Context context, String name) {
            // The handle lives in a static map, so it keeps the application context when one
            // exists rather than the caller's.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.name = name;
            this.lock = new ReentrantReadWriteLock();
        }

        /**
         * When a value or clear is pending, the callback runs on the calling thread. Otherwise
         * JsonStorage.get runs on the executor and checks the cache again. A missing context or
         * name returns with no callback.
         */
        private void loadAsync(final StorageCallback callback) {
            if(context == null || TextUtils.isEmpty(name)) return;
            synchronized (this) {
                if (cleared || cachedValue != null) {
                    if (callback != null) {
                        callback.onValue(cachedValue);
                    }
                    return;
                }
            }
            JarvisExecutor.getExecutor().execute(new Runnable() {
                @Override public void run() {
                    String value = JsonStorage.get(context, name);
                    if (callback != null) {
                        callback.onValue(value);
                    }
                }
            });
        }

        /**
         * A pending value beats the file, so a read right after putAsync sees the new value before
         * the background write lands. The file is read as UTF-8 in 16K-char chunks. A missing file
         * or an IOException gives null.
         */
        private String load() {
            if(context == null || TextUtils.isEmpty(name)) return null;
            synchronized (this) {
                if (cleared || cachedValue != null) {
                    return cachedValue;
                }
            }
            FileInputStream is = null;
            InputStreamReader reader = null;
            // Taken after the cache check, so a load waits for any write that already claimed the
            // cached value and then reads that write's result.
            this.lock.readLock().lock();
            try {
                File file = getStorageFile(context, name);
                if (!file.exists()) {
                    return null;
                }
                is = new SafeFile(file).openRead();
                reader = new InputStreamReader(is, "UTF-8");
                StringBuilder value = new StringBuilder();
                char[] buffer = new char[16 * 1024];
                int size;
                while ((size = reader.read(buffer)) != -1) {
                    value.append(buffer, 0, size);
                }
                return value.toString();
            } catch (IOException e) {
                return null;
            } finally {
                this.lock.readLock().unlock();
                IoUtils.closeQuietly(reader);
                IoUtils.closeQuietly(is);
            }
        }

        /**
         * Schedules a write only on a change: a null value when no clear is pending, or a value
         * not identical to the cached one. The test compares references, so an equal but distinct
         * string still writes. If a newer value replaces this one before the task runs, the task
         * skips writing and reports success.
         */
        private void saveAsync(final String value, final StorageCallback callback) {
            if(context == null || TextUtils.isEmpty(name)) {
                if (callback != null)
                    callback.onDone(false);
                return;
            }
            boolean shouldWrite = false;
            synchronized (this) {
                if (value == null && !cleared) {
                    cleared = true;
                    shouldWrite = true;
                } else if (cachedValue != value) {
                    cleared = false;
                    shouldWrite = true;
                }
                this.cachedValue = value;
            }
            if (shouldWrite) {
                JarvisExecutor.getExecutor().execute(new Runnable() {
                    @Override public void run() {
                        if (cachedValue == value) {
                            // isRuned is true because saveAsync already applied the cache change
                            // that write would otherwise make.
                            boolean ret = write(cachedValue, true);

                            if (callback != null) {
                                callback.onDone(ret);
                            }
                        } else if (callback != null) {
                            callback.onDone(true);
                        }
                    }
                });
            }
        }

        /**
         * write applies the cache change itself here, because isRuned is false.
         */
        private boolean save(final String value) {
            return write(value, false);
        }

        /**
         * When isRuned is false, runs the same change test as saveAsync and returns true without
         * I/O if nothing changed. Otherwise it writes value as UTF-8 through SafeFile's startWrite
         * and finishWrite, creating the file and parent directories as needed. A null value
         * deletes the file. An IOException leads to failWrite and a false result.
         */
        private boolean write(final String value, boolean isRuned) {
            if(context == null || TextUtils.isEmpty(name)) return false;
            synchronized (this) {
                if (!isRuned) {
                    if (value == null && !cleared) {
                        cleared = true;
                        isRuned = true;
                    } else if (cachedValue != value) {
                        cleared = false;
                        isRuned = true;
                    }
                    this.cachedValue = value;
                }
            }
            if (isRuned) {
                boolean isSuccess = false;
                OutputStreamWriter writer = null;
                FileOutputStream fileOS = null;
                SafeFile fh = null;

                this.lock.writeLock().lock();
                // Claims the pending state under both locks. A pending clear is consumed. A cached
                // value different from this one means a newer save owns the file, so this call
                // returns true without writing. A matching value is taken by nulling the cache.
                synchronized (this) {
                    if ((cachedValue == null && value == null && cleared)) {
                        cleared = false;
                    } else if (cachedValue != value) {
                        this.lock.writeLock().unlock();
                        return true;
                    } else {
                        cachedValue = null;
                    }
                }
                try {
                    File file = getStorageFile(context, name);
                    boolean createSuccess = file.exists();
                    if (!createSuccess) {
                        // With no file and a null value there is nothing to delete, so removal
                        // succeeds at once; the finally block still releases the write lock.
                        if (value != null)
                            createSuccess = (file.getParentFile().exists() || file.getParentFile().mkdirs()) && file.createNewFile();
                        else
                            return true;
                    }

                    if (createSuccess) {
                        fh = new SafeFile(file);
                        if (value == null) {
                            fh.delete();
                            return true;
                        }
                        fileOS = fh.startWrite();

                        writer = new OutputStreamWriter(fileOS, "UTF-8");
                        writer.write(value);
                        writer.flush();
                        fh.finishWrite(fileOS);
                        isSuccess = true;
                    }
                } catch (IOException e) {
                    if (fh != null) {
                        fh.failWrite(fileOS);
                    }
                } finally {
                    this.lock.writeLock().unlock();
                    IoUtils.closeQuietly(writer);
                    IoUtils.closeQuietly(fileOS);
                }

                return isSuccess;
            } else {
                return true;
            }
        }
    }
}
