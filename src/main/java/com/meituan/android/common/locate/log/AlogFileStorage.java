/*
 * Appends formatted log text to timestamp-named files inside one of three per-type directories,
 * rotating to a new file and pruning old ones when needed. writeContent holds WRITE_LOCK while it
 * resolves the directory for the type, picks the current file through findLastFile, and asks
 * shouldRotateFile whether to start a fresh one. A rotation resets the item counter, which all
 * three types share, and triggers cleanOldFiles for that type. Each type keeps its last written
 * file in a volatile field so later writes can skip the directory scan. File names are expected to
 * be millisecond timestamps, and a scan deletes names that don't parse as a long.
 */
package com.meituan.android.common.locate.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.android.cipstorage.p;
import com.meituan.android.cipstorage.t;
import com.meituan.android.cipstorage.w;
import com.meituan.android.common.locate.log.utils.FileReader2;
import com.meituan.android.common.locate.provider.AppIdentityProvider;
import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;
import com.meituan.android.common.locate.util.LocateStorage;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.TimeFormats;
import com.sankuai.meituan.location.collector.LocationCollector;

import java.io.File;
import java.io.IOException;

class AlogFileStorage {

    /**
     * Directory names for the three log types; each getter joins one with the app identity to form
     * the relative path it hands to the storage calls.
     */
    static final String LOCATE_DIR_NAME = "locate_Alog_dir";
    static final String BLES_DIR_NAME = "locate_Alog_bles_dir";
    static final String ALS_DIR_NAME = "locate_Alog_als_dir";

    /**
     * Set after each successful write for that type; findLastFile ignores a cached file that no
     * longer exists and scans the directory again.
     */
    private static volatile File lastWriteFile2Locate;
    private static volatile File lastWriteFile2Ble;
    private static volatile File lastWriteFile2AL;

    private static final String TAG = "Alog Local";

    /**
     * Serializes every write across the three types, so the rotation, counting and writing for one
     * entry finish before the next entry starts.
     */
    static Object WRITE_LOCK = new Object();

    /**
     * Builds the relative path from the locate directory name and the app identity, passes it with
     * LocateStorage.keyPrefix and t.d to w.a, then returns the File that p.a resolves for the same
     * arguments; the ble and applist getters repeat these steps with their own names.
     */
    static File getLocateDir(Context context) {
        String privacyDir = LocateStorage.keyPrefix;
        String normalPath =
                LOCATE_DIR_NAME + "/ " + AppIdentityProvider.getInstance(context).getIdentity() + "/";
        w.a(LocationCollector.getMyContext(), privacyDir, t.d, normalPath);
        return p.a(context, privacyDir, normalPath, t.d);
    }

    static File getBleDir(Context context) {
        String privacyDir = LocateStorage.keyPrefix;
        String normalPath =
                BLES_DIR_NAME + "/ " + AppIdentityProvider.getInstance(context).getIdentity() + "/";
        w.a(LocationCollector.getMyContext(), privacyDir, t.d, normalPath);
        return p.a(context, privacyDir, normalPath, t.d);
    }

    static File getAlsDir(Context context) {
        String privacyDir = LocateStorage.keyPrefix;
        String normalPath =
                ALS_DIR_NAME + "/ " + AppIdentityProvider.getInstance(context).getIdentity() + "/";
        w.a(LocationCollector.getMyContext(),privacyDir,t.d,normalPath);
        return  p.a(context, privacyDir, normalPath, t.d);
    }

    static void writeContent(Context context, String content, int type) {
        // TextUtils.isEmpty covers both null and "", so neither takes the lock or touches the
        // disk.
        if (TextUtils.isEmpty(content)) {
            LogUtils.d("content is empty!,not write");
            return;
        }

        synchronized (WRITE_LOCK) {
            File parentDir = null;
            // Expects type to be one of AlogStorage's three TYPE_ constants; each selects its own
            // directory.
            switch (type) {
                case AlogStorage.TYPE_LOCATE:
                    parentDir = getLocateDir(context);
                    LogUtils.d("locate dir : " + parentDir.getAbsolutePath());
                    break;
                case AlogStorage.TYPE_BLE:
                    parentDir = getBleDir(context);
                    LogUtils.d("bles dir : " + parentDir.getAbsolutePath());
                    break;
                case AlogStorage.TYPE_APPLIST:
                    parentDir = getAlsDir(context);
                    LogUtils.d("ALs dir : " + parentDir.getAbsolutePath());
                    break;
            }

            // Creates the directory tree when it is missing; if it still doesn't exist afterwards,
            // the entry is dropped without error.
            if (!parentDir.exists() || !parentDir.isDirectory()) {
                parentDir.mkdirs();
            }
            if (!parentDir.exists()) {
                return;
            }

            // The cached file for this type or, failing that, the newest numeric-named file in the
            // directory; null when none is found, which forces a rotation.
            File lastFile = findLastFile(parentDir, type);
            // The new file takes the current time in milliseconds as its name, so later scans and
            // cleanups can order files by name. Old files are pruned only after the new file is
            // created, and if creation throws, nothing is written.
            if (shouldRotateFile(context, lastFile)) {
                ItemCounter.reset(context);
                lastFile = new File(parentDir, String.valueOf(System.currentTimeMillis()));
                try {
                    lastFile.createNewFile();
                    cleanOldFiles(context, type);
                    LogUtils.d("create new file:" + lastFile.getName() + " ok");
                } catch (IOException e) {
                    LogUtils.d("create new file:" + lastFile.getName() + " failed.so write in failed");
                    return;
                }
            }

            byte[] contentBytes = FileReader2.toBytes(content);
            // The counter is bumped and the file cached only after the bytes are handed to
            // FileReader2.writeBytes, so the next write for the type reuses this file until
            // shouldRotateFile says otherwise.
            if (lastFile != null && contentBytes != null) {
                FileReader2.writeBytes(lastFile, contentBytes, true);
                LogUtils.d("write result to" + lastFile.getName() + "OK,size:" + content.length());
                ItemCounter.increment(context);
                switch (type) {
                    case AlogStorage.TYPE_LOCATE:
                        lastWriteFile2Locate = lastFile;
                        LogUtils.d("alog last locate file update");
                        break;
                    case AlogStorage.TYPE_BLE:
                        lastWriteFile2Ble = lastFile;
                        LogUtils.d("alog last ble file update");
                        break;
                    case AlogStorage.TYPE_APPLIST:
                        lastWriteFile2AL = lastFile;
                        LogUtils.d("alog last locate file update");
                        break;
                }

            }
        }
    }

    /**
     * Returns true when a new file is needed: no context, no current file, the shared counter at
     * or above MAX_ITEM_COUNT, the file missing or larger than MAX_FILE_SIZE, or its name (a
     * creation time) falling on a different day than now. With the defaults, a 51,300-byte file
     * exceeds 51,200 and rotates, while one of exactly 51,200 does not. A reset stores 1 and each
     * write adds one, so with a limit of 100 the file rotates after 99 entries. A name that
     * doesn't parse is logged and the file is kept.
     */
    private static boolean shouldRotateFile(Context context, File file) {

        if (context == null) {
            return true;
        }

        if (file == null) {
            return true;
        }

        if (ItemCounter.getCount(context) >= AlogStrategy.MAX_ITEM_COUNT) {
            return true;
        }

        if (!file.exists()) {
            return true;
        } else if (file.exists() && file.length() > AlogStrategy.MAX_FILE_SIZE) {
            return true;
        }

        try {
            long fileTime = Long.parseLong(file.getName());
            if (!TimeFormats.isSameDay(fileTime, System.currentTimeMillis())) {
                return true;
            }
        } catch (Throwable e) {
            LogUtils.log(e);
        }

        return false;
    }

    /**
     * Returns the cached file for the type while it still exists. Otherwise it scans parentDir,
     * keeps the file whose name parses to the largest long, and deletes each file whose name
     * doesn't parse. Returns null when the listing is null or empty, or when no name parses to a
     * value above zero.
     */
    @SuppressLint("PrimitiveParseDetector")
    private static File findLastFile(File parentDir, int type) {

        switch (type) {
            case AlogStorage.TYPE_LOCATE:
                if (lastWriteFile2Locate != null && lastWriteFile2Locate.exists()) {
                    LogUtils.d("locate file lastWriteFile2Locate");
                    return lastWriteFile2Locate;
                }
                break;
            case AlogStorage.TYPE_BLE:
                if (lastWriteFile2Ble != null && lastWriteFile2Ble.exists()) {
                    LogUtils.d("ble file lastWriteFile2Ble");
                    return lastWriteFile2Ble;
                }
                break;
            case AlogStorage.TYPE_APPLIST:
                if (lastWriteFile2AL != null && lastWriteFile2AL.exists()) {
                    LogUtils.d("ble file lastWriteFile2AL");
                    return lastWriteFile2AL;
                }
                break;
        }

        File[] files = parentDir.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }

        long latestTime = 0;
        File latestFile = null;
        for (File file : files) {
            try {
                if (Long.valueOf(file.getName()) > latestTime) {
                    latestTime = Long.valueOf(file.getName());
                    latestFile = file;
                }
            } catch (NumberFormatException e) {
                LogUtils.log(e);
                deleteNonNumericFiles(new File[]{file});
            }
        }
        return latestFile;
    }

    /**
     * Deletes each file in the type's directory that FileReader2.isFileNewerThan does not report
     * as newer than 21 days ago, and lists the directory again if anything was deleted. If more
     * than ITEM_COUNT_LIMIT files remain, the oldest surplus goes, ordered by name. Example: 34
     * files left with the default limit of 30 gives a deleteCount of 4, so the four smallest
     * timestamps are deleted.
     */
    private static void cleanOldFiles(Context context, int type) {
        File parentDir = null;
        switch (type) {
            case AlogStorage.TYPE_LOCATE:
                parentDir = getLocateDir(context);
                break;
            case AlogStorage.TYPE_BLE:
                parentDir = getBleDir(context);
                break;
            case AlogStorage.TYPE_APPLIST:
                parentDir = getAlsDir(context);
                break;
        }

        if (parentDir == null) {
            return;
        }

        if (!parentDir.exists()) {
            return;
        }

        File[] files = parentDir.listFiles();
        if (files == null) {
            return;
        }
        // 21 days in milliseconds is 21*24*60*60*1000 = 1,814,400,000, which still fits in an int
        // before it is subtracted from the long.
        long timeBorder = System.currentTimeMillis() - 21 * 24 * 60 * 60 * 1000;
        int willDeleteCount = 0;
        for (File file : files) {
            if (file != null && !FileReader2.isFileNewerThan(file, timeBorder)) {
                file.delete();
                willDeleteCount += 1;
            }
        }

        if (willDeleteCount > 0) {
            files = parentDir.listFiles();
            if (files == null) {
                return;
            }
        }
        int finalCount = files.length;
        if (finalCount <= AlogStrategy.ITEM_COUNT_LIMIT) {
            return;
        }
        int deleteCount = finalCount - AlogStrategy.ITEM_COUNT_LIMIT;
        File[] willDeleteFiles = null;
        // selectOldestFiles parses names as it compares them; on a non-numeric name, every such
        // file is deleted instead, and the surplus is left for the next rotation.
        try {
            willDeleteFiles = selectOldestFiles(files, deleteCount);
        } catch (NumberFormatException e) {
            deleteNonNumericFiles(files);
        } catch (Throwable e) {
            LogUtils.log(e);
        }

        if (willDeleteFiles != null && willDeleteFiles.length != 0) {
            FileReader2.deleteFiles(willDeleteFiles);
        }
    }

    /**
     * Deletes each existing file in the array whose name doesn't parse as a long; null entries and
     * files already gone are skipped.
     */
    private static void deleteNonNumericFiles(File[] files) {
        for (File file : files) {
            if (file == null || !file.exists()) {
                continue;
            }
            try {
                Long.valueOf(file.getName());
            } catch (NumberFormatException e) {
                file.delete();
            } catch (Throwable e) {
                LogUtils.log(e);
            }
        }
    }

    /**
     * Partial selection sort on the parsed names: pass i swaps the smallest remaining name into
     * files[i], so after length passes the first length slots hold the oldest files, which are
     * copied out. It reorders the caller's array in place. Example: names 5, 3, 9 with length 1
     * become 3, 5, 9 and return [3].
     */
    @SuppressLint("PrimitiveParseDetector")
    private static File[] selectOldestFiles(File[] files, int length) {
        File temp = null;
        for (int i = 0; i < length; i++) {
            for (int j = i + 1; j < files.length; j++) {
                if (Long.valueOf(files[j].getName()) < Long.valueOf(files[i].getName())) {
                    temp = files[j];
                    files[j] = files[i];
                    files[i] = temp;
                }
            }
        }
        File[] deleteFiles = new File[length];
        for (int i = 0; i < deleteFiles.length; i++) {
            deleteFiles[i] = files[i];
        }
        return deleteFiles;
    }

    /**
     * Counts entries written to the current file under one preference key shared by all three
     * types; reset stores 1 and getCount also defaults to 1.
     */
    private static class ItemCounter {

        public static final String ITEM_COUNT_KEY = "alog_item_count";

        public static void increment(Context context) {
            SharedPreferences preferences = ReporterPrefsProvider.getPreferences();
            // Reads with default 1 and adds one, so the first increment on a missing key stores 2.
            int count = preferences.getInt(ITEM_COUNT_KEY, 1) + 1;
            preferences.edit().putInt(ITEM_COUNT_KEY, count).apply();
        }

        public static int getCount(Context context) {
            return ReporterPrefsProvider.getPreferences().getInt(ITEM_COUNT_KEY, 1);
        }

        private static void reset(Context context) {
            ReporterPrefsProvider.getPreferences().edit().putInt(ITEM_COUNT_KEY, 1).apply();
        }
    }

}
