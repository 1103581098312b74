/*
 * Keeps crash records as files in one shared directory, one file per name, each file holding keys
 * terminated by SEPARATOR. The constructor reads the file limit from SharedPreferences and creates
 * the directory; any failure sets prefs to null, which fileFor, isAvailable, readRecords and
 * appendRecord treat as an unusable store. fileFor returns an existing file, or creates one while
 * the directory has room. appendRecord appends a terminated key and records the write time in
 * prefs under the file's name, and readRecords counts how often each key occurs.
 */
package com.meituan.android.common.locate.mtbf.impl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.android.cipstorage.p;
import com.meituan.android.cipstorage.t;
import com.meituan.android.cipstorage.w;
import com.meituan.android.common.locate.log.utils.FileReader2;
import com.meituan.android.common.locate.provider.AppContextHolder;
import com.meituan.android.common.locate.provider.AppIdentityProvider;
import com.meituan.android.common.locate.util.LocateStorage;
import com.meituan.android.common.locate.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * 用于存储异常的实际文件
 *
 */
public class CrashFileStore {
    private static final String LOG_TAG = "StoredCIPFile>";
    /**
     * Every record ends with this char: readRecords splits on it and appendRecord adds it, so a
     * key containing it would be split into two.
     */
    private static final char SEPARATOR = 0x0B;
    private static final String CRASH_DIR_NAME = "locate_crash_dir";

    /**
     * Shared by all instances; volatile so the double-checked lock in getCacheDir publishes a
     * fully set reference to other threads.
     */
    private static volatile File cacheDir;

    private SharedPreferences prefs;
    /**
     * Read from prefs key crash_file_number, default 10; it stays 0 when prefs is null, but
     * fileFor then returns before using it.
     */
    private int maxFiles; // 当前文件夹下允许的最大文件数，但不保证到达该文件数

    /**
     * Resolves the directory at most once while it stays non-null: a subfolder named by the app
     * identity under the storage prefix; the second null check inside the lock stops two threads
     * from both resolving it.
     */
    public static File getCacheDir() {
        if (cacheDir == null) {

            synchronized (CrashFileStore.class) {
                if (cacheDir == null) {
                    String storageName = LocateStorage.keyPrefix;
                    String subDir = CRASH_DIR_NAME + "/" + AppIdentityProvider.getInstance(AppContextHolder.getAppContext()).getIdentity() + "/";

                    w.a(AppContextHolder.getAppContext(), storageName, t.d, subDir);
                    cacheDir =  p.a(AppContextHolder.getAppContext(), storageName, subDir, t.d);
                }
            }
        }

        return cacheDir;
    }

    /**
     * @param cacheDir 异常日志文件夹
     */
    static void setCacheDir(File cacheDir) {
        // Replaces the directory for every instance; later getCacheDir calls return it without
        // resolving again, as long as it is non-null.
        CrashFileStore.cacheDir = cacheDir;
    }

    public File getCurrentDir() {
        // Reads the static field directly, so it is null until getCacheDir or setCacheDir has set
        // it.
        return cacheDir;
    }

    /**
     * 给出指定名称的文件
     * @param fileName 待访问的文件名
     * @return 如果文件可用并存在，则返回文件，否则，返回null
     */
    public File fileFor(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        if (prefs == null) {
            return null;
        }

        File root = getCacheDir();
        if (root == null) {
            return null;
        }
        // The name is trimmed, so " a.log" and "a.log" map to the same file.
        File crashFile = new File(root, fileName.trim());

        // 文件已经存在，则返回
        if (crashFile.exists()) {
            return crashFile;
        }

        // 文件不存在，判断现有文件的数量，确定是否可以创建
        File[] files = root.listFiles();
        // Example: with maxFiles 10 and 10 entries already listed, a new name gets null while
        // existing names still resolve; subdirectories count toward the total too.
        if (files == null || files.length >= maxFiles) {
            // 无法列出文件或文件数量已经到达限额，不创建更多的文件
            return null;
        }

        try {
            // The boolean result is ignored: if the file appeared in the meantime, createNewFile
            // returns false without throwing and the file is still returned.
            crashFile.createNewFile();
            return crashFile;
        } catch (Throwable e){
            LogUtils.log(e);
            return null;
        }
    }

    /**
     * 判断存储是否可用
     */
    public boolean isAvailable() {
        File root = getCacheDir();
        // Unlike fileFor, this also requires the directory to exist right now; CrashStoreTask uses
        // it to tell a full directory from an unusable one.
        return prefs != null && root != null && root.exists();
    }

    public CrashFileStore(SharedPreferences prefs) {
        this.prefs = prefs;
        if (this.prefs == null) {
            return;
        }
        this.maxFiles = this.prefs.getInt("crash_file_number", 10);

        File root = getCacheDir();
        if (root == null) {
            // Clearing prefs disables the store for all later calls.
            this.prefs = null;
            return;
        }

        // 如果目标文件夹不存在，尝试创建
        if (!root.exists() || !root.isDirectory()) {
            // The mkdirs result is ignored because existence is checked again just below.
            root.mkdirs();
        }

        // 如果创建失败，则无法使用存储
        if (!root.exists()) {
            this.prefs = null;
        }
    }

    /**
     * 将指定文件的内容转换为哈希表
     * @param original 待读取的文件
     * @return 文件内容组成的哈希表
     */
    public Hashtable<String,Integer> readRecords(File original) {
        if (prefs == null || original == null) {
            return null;
        }

        byte[] record = FileReader2.readBytes(original);
        if (record == null) {
            return null;
        }

        // Each terminated chunk becomes a key, and its value counts repeats; bytes after the last
        // separator are dropped. Example: a,SEP,b,SEP,a,SEP,c gives {a=2, b=1}, and two adjacent
        // separators yield an empty-string key.
        Hashtable<String,Integer> records = new Hashtable<>(100);

        int start = 0;

        for (int i=0; i<record.length; i++) {
            if (record[i] == SEPARATOR) {
                String key = new String(record, start, i - start);
                if (records.containsKey(key)) {
                    int count = records.get(key) + 1;
                    records.put(key, count);
                } else {
                    records.put(key, 1);
                }


                start = i + 1;
            }
        }

        // Returns null rather than an empty table when no complete record exists, so callers must
        // treat null as nothing stored.
        if (records!= null && records.size() > 0) {
            return records;
        }

        return null;
    }

    /**
     * Appends content and forces it to disk with sync; on success it stores the current TimeSource
     * time in prefs under the file's name.
     */
    private void writeBytes(File target, byte[] content) {
        FileOutputStream out = null;
        long previousSize = 0L;
        long appendSize = 0L;
        boolean markWritten = true;

        try {
            previousSize = target.length();
            appendSize = content.length;
            out = new FileOutputStream(target, true);
            out.write(content);
            out.getFD().sync();
        } catch (Throwable e) {
            // 可能已经超过剩余空间，不再写入，删除
            if (previousSize + appendSize > target.length()) {
                try {
                    target.delete();
                } catch (Throwable de) {
                    LogUtils.log(de);
                }
            }

            LogUtils.log(FileReader2.class, e);
            // 写入失败时不记录写入时间
            markWritten = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.log(e);
                }
            }

            if (markWritten) {
                long now = TimeSource.now();
                LogUtils.d(LOG_TAG + "write '" + target.getName() + "' with bytes(" + appendSize + ") , time:" + now);
                // This runs in finally, so the timestamp is written only when no exception has
                // cleared markWritten; apply saves it asynchronously.
                prefs.edit().putLong(target.getName(), now).apply();
            }
        }
    }

    /**
     * 向指定的文件中添加记录
     * @param crashFile 待添加的文件
     * @param key 添加的词汇
     */
    public void appendRecord(File crashFile, StringBuilder key) {
        if (prefs == null || crashFile == null || key == null || key.length() <= 0) {
            LogUtils.d("crash CIP file is invalid");
            return;
        }

        // The caller's builder itself gains the separator, so passing the same builder again adds
        // a second one.
        key.append(SEPARATOR);

        // getBytes uses the platform default charset, the same one readRecords uses when decoding.
        writeBytes(crashFile, key.toString().getBytes());
    }
}
